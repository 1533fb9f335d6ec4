/*
 * Wraps a Context so that code which asks it for the application context, and then asks that
 * context for the window service, gets a WindowManager whose addView swallows any exception, such
 * as a BadTokenException. getApplicationContext returns a SafeContext, which wraps only the window
 * service in a SafeWindowManager and defers to its base context for every other service. The
 * SafeWindowManager passes every other call unchanged to the real WindowManager.
 */
package app.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

public final class SafeToast extends ContextWrapper {

	public static final int NO_FLAGS = 0;

	@NonNull public Toast toast;

	public SafeToast(@NonNull Context context, @NonNull Toast toast){
		super(context);
		this.toast = toast;
	}

	/**
	 * Each call builds a new SafeContext around the base context's application context, so nothing
	 * is cached.
	 */
	@Override public Context getApplicationContext(){
		return new SafeContext(getBaseContext().getApplicationContext());
	}

	public final class SafeContext extends ContextWrapper {

		public SafeContext(Context context){
			super(context);
		}

		@Override public Object getSystemService(@NonNull String name){
			// Each request creates a fresh SafeWindowManager around the manager that the base
			// context returns.
			if(Context.WINDOW_SERVICE.equals(name)) {
				return new SafeWindowManager((WindowManager) getBaseContext()
					.getSystemService(name));
			}
			return super.getSystemService(name);
		}
	}

	public final class SafeWindowManager implements WindowManager {

		/**
		 * Every method except addView calls the delegate directly, so exceptions from those calls
		 * still reach the caller.
		 */
		@NonNull public final WindowManager delegate;

		public SafeWindowManager(WindowManager delegate){
			this.delegate = delegate;
		}

		@Override public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId){
			delegate.requestAppKeyboardShortcuts(receiver, deviceId);
		}

		// Hidden in the public SDK, abstract in the platform classes this is built against.
		@Override public android.graphics.Region getCurrentImeTouchRegion(){
			return delegate.getCurrentImeTouchRegion();
		}

		@Override public Display getDefaultDisplay(){
			return delegate.getDefaultDisplay();
		}

		@Override public void removeViewImmediate(View view){
			this.delegate.removeViewImmediate(view);
		}

		@Override public void addView(View view, ViewGroup.LayoutParams params){
			// a toast whose window token is no longer valid is dropped instead of crashing
			try {
				delegate.addView(view, params);
			}
			catch (BadTokenException e){
			}
			catch (Throwable ignored){
			}
		}

		/**
		 * Removal has no guard like addView, so any exception from the delegate propagates.
		 */
		@Override public void removeView(View view){
			this.delegate.removeView(view);
		}

		@Override public void updateViewLayout(View view, ViewGroup.LayoutParams params){
			this.delegate.updateViewLayout(view, params);
		}
	}
}

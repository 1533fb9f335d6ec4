/*
 * Shows a long toast with the name of the collection at a fixed position in the library fragment's
 * adapter.
 */
package app.ui.handlers.fragment;

import android.view.View;
import android.widget.Toast;

import app.toast.AppToast;

import com.jason.poetry.ui.fragment.LibraryFragment;

public class ToastClickListener implements View.OnClickListener{
    public final LibraryFragment.CollectionAdapter adapter;
    public final int position;
    public ToastClickListener(LibraryFragment.CollectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index is fixed when the listener is built, but the collection is looked up at click
        // time, so the toast names whatever sits at that index then.
        AppToast.makeText(adapter.fragment.getContext(), adapter.collections.get(position).getName(), Toast.LENGTH_LONG).toast.show();
    }
}

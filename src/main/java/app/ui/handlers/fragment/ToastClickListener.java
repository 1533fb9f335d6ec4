package app.ui.handlers.fragment;

import android.view.View;
import android.widget.Toast;

import app.toast.AppToast;

import com.jason.poetry.ui.fragment.LibraryFragment;

public class ToastClickListener implements View.OnClickListener{
    public final LibraryFragment.CollectionAdapter outer;
    public final int position;
    public ToastClickListener(LibraryFragment.CollectionAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppToast.makeText(outer.fragment.getContext(), outer.collections.get(position).getName(), Toast.LENGTH_LONG).toast.show();
    }
}

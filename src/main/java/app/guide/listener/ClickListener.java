/*
 * Callback interface that receives the View that was clicked.
 */
package app.guide.listener;

import android.view.View;

public interface ClickListener {
    void onClick(View view);
}

package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.ui.LikeActivity;

public class WorkClickListener implements View.OnClickListener{
    public final LikeActivity.LikeAdapter owner;
    public final int position;
    public WorkClickListener(LikeActivity.LikeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, DetailsActivity.class);
        intent.putExtra("works_id", owner.likes.get(position).getWorkId());
        owner.activity.startActivity(intent);
    }
}

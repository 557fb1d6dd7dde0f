/*
 * Binds each name in the list to a row that shows the name, the file's size and its last-change
 * time, and starts ShowActivity with the name as the "filename" extra when the row is tapped. Size
 * and time are read at bind time from the file of that name in the JalvolixCoverLetter folder
 * under the app's private files directory. onCreateViewHolder inflates the row once per holder,
 * ViewHolder looks up its three text views once, and onBindViewHolder refills them for each
 * position. The name list is stored by reference, so the item count follows that list's current
 * size.
 */
package com.jalvolix.coverletter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/**
 * One row a saved letter: its name, size and last change. A tap opens ShowActivity for it.
 */
public class SavedFilesRecyclerAdapter extends RecyclerView.Adapter<SavedFilesRecyclerAdapter.ViewHolder> {

    private ArrayList<String> mNames ;
    private ArrayList<String> mImageUrls ;
    private Context mContext ;

    /**
     * The context is used to find the files directory and to start ShowActivity, so it must be one
     * that can start activities.
     */
    public SavedFilesRecyclerAdapter(Context context, ArrayList<String> names, ArrayList<String> imageUrls) {
        mContext = context ;
        mNames = names ;
        mImageUrls = imageUrls ;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here
        // would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.savedfileitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is final so the click listener can capture it, and a tap always opens the name
        // bound here, even if the holder later moves to another position.
        final String name = mNames.get(position);
        // A file that no longer exists gives length 0 and lastModified 0 from java.io.File, so the
        // row still binds instead of failing.
        File file = new File(mContext.getFilesDir(), "JalvolixCoverLetter/" + name);
        holder.filename.setText(name);
        holder.filesize.setText(Utils.getFileSize(file.length()));
        holder.filedate.setText(Utils.INSTANCE.getDateAndTime(file.lastModified()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShowActivity.class);
                intent.putExtra("filename", name);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the name list only.
        return mNames.size();
    }

    /**
     * Holds the three text views so each bind sets text without searching the row layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView filename, filesize, filedate ;

        public ViewHolder(View itemView) {
            super(itemView);
            filename = itemView.findViewById(R.id.filename);
            filesize = itemView.findViewById(R.id.filesize);
            filedate = itemView.findViewById(R.id.filedate);
        }
    }
}

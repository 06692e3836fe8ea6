/*
 * Binds a list of RoomItem objects to chat-room rows in a RecyclerView. onCreateViewHolder
 * inflates a row and the holder caches its views. onBindViewHolder fills in the two images, the
 * title and the chat text. It then starts a repeating task on the row's online-count view, which
 * writes a new random number every second. Each holder keeps its own task in onlineTask, so
 * binding a recycled row again cancels that row's earlier task before posting a new one.
 */
package com.prinovik.connectfor.videocalling.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinovik.connectfor.videocalling.R;
import com.prinovik.connectfor.videocalling.model.RoomItem;

import java.util.List;
import java.util.Random;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
    /**
     * Holds the list passed to the constructor as the same reference, so changes to it show up in
     * getItemCount and in binding.
     */
    private List<RoomItem> rooms;
    private Context context;

    /**
     * The list parameter is a raw List and is assigned to the typed field unchecked. Its elements
     * must be RoomItem, or binding fails with a ClassCastException.
     */
    public RoomAdapter(Context context, List rooms) {
        this.context = context;
        this.rooms= rooms;
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_room_item, parent, false);

        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RoomViewHolder holder, int position) {
        // The row's view carries its RoomItem as a tag, so code holding only the view can get back
        // the item.
        holder.itemView.setTag(rooms.get(position));
        RoomItem room = rooms.get(position);
        // Integer.valueOf turns the banner value into an Integer, and Glide loads an Integer as an
        // Android resource id.
        Glide.with(context).load(Integer.valueOf(room.getBanner())).into(holder.bannerImage);
        Glide.with(context).load(Integer.valueOf(room.getCircleBanner())).into(holder.circleBanner);

        holder.titleView.setText(room.getTitle());
        holder.chatView.setText(room.getChat());
        // The holder keeps its repeating task, so a rebind replaces it instead of adding one more.
        // It is posted on the row's view, so it waits while the row is out of the window.
        final Random random = new Random();
        holder.onlineView.removeCallbacks(holder.onlineTask);
        // Refreshes the shown online count with a random number every second
        holder.onlineTask = new Runnable() {
            @Override
            public void run() {
                // The bound is exclusive, so the count shown ranges from 0 to 9999.
                int randomNumber = random.nextInt(10000);
                holder.onlineView.setText(Integer.toString(randomNumber));
                holder.onlineView.postDelayed(this, 1000);
            }
        };
        // post runs the first update on the next pass of the view's message queue. Each run then
        // schedules the next one 1000 ms later.
        holder.onlineView.post(holder.onlineTask);
    }


    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerImage;
        ImageView circleBanner;
        TextView titleView;
        TextView chatView;
        TextView onlineView;
        /**
         * Holds the repeating task posted for the current binding so the next bind can remove it
         * with removeCallbacks.
         */
        Runnable onlineTask;

        public RoomViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = (ImageView) itemView.findViewById(R.id.cht_banner);
            circleBanner = (ImageView) itemView.findViewById(R.id.circlebanner);
            titleView = (TextView) itemView.findViewById(R.id.room_title);
            chatView = (TextView) itemView.findViewById(R.id.chat);
            onlineView = (TextView) itemView.findViewById(R.id.txtUserOnline);

        }
    }
}

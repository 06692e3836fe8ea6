/*
 * Shows an interstitial, then lists the same six chat rooms as ConnectRoomActivity in a shuffled
 * single-column list. Tapping any row opens ConnectRoomActivity.
 */
package com.prinovik.connectfor.videocalling.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.connectfor.videocalling.AddClass.InterstitialAdHelper;
import com.prinovik.connectfor.videocalling.AddClass.RecyclerItemClickListener;
import com.prinovik.connectfor.videocalling.R;
import com.prinovik.connectfor.videocalling.a.RoomAdapter;
import com.prinovik.connectfor.videocalling.model.RoomItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryListActivity extends AppCompatActivity {
    /**
     * The static list, view and adapter are replaced on each onCreate.
     */
    private static List<RoomItem> countryRoomList = new ArrayList<>();
    private static RecyclerView countryRecyclerView;
    private static RoomAdapter roomAdapter;
    private RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        InterstitialAdHelper.showInterstitial(this);

        countryRecyclerView = findViewById(R.id.reccountry);
        layoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        // The list is reset before the six adds, so repeated onCreate calls don't pile up entries
        // in the static list.
        countryRoomList = new ArrayList<>();
        // The tapped position is ignored, and every row starts the same screen. This activity
        // stays on the back stack, but ConnectRoomActivity's back handler opens StartActivity
        // instead of returning here.
        countryRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, countryRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CountryListActivity.this, ConnectRoomActivity.class);
                startActivity(intent);
            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        countryRecyclerView.setLayoutManager(layoutManager);
        countryRoomList.add(new RoomItem(R.drawable.ri1, R.drawable.room1, "Friends", "You Can chat With strangers,flirt, make friends and discuss any topic in chat."));
        countryRoomList.add(new RoomItem(R.drawable.ri2, R.drawable.room2, "Desi Chat", "Free Desi chatting online Desi online Chat rooms."));
        countryRoomList.add(new RoomItem(R.drawable.ri3, R.drawable.room3, "Strangers", "Strangers Chat and Free Chatrooms with Strangers Online."));
        countryRoomList.add(new RoomItem(R.drawable.ri4, R.drawable.room4, "Models", "Free Model Chat rooms.JoinModel Chatroomonline."));
        countryRoomList.add(new RoomItem(R.drawable.ri5, R.drawable.room5, "Girls Only", "Chat with Girls For free,Girls Chat room witjout loginto talk to young girlsand make friends online"));
        countryRoomList.add(new RoomItem(R.drawable.ri6, R.drawable.room6, "Romance", "Every Person is looking for love and now you can find true love with Romantic chat room."));

        roomAdapter = new RoomAdapter(this, countryRoomList);
        // The six rooms are shuffled once per onCreate. notifyItemRangeChanged then asks for all
        // six rows to be rebound.
        Collections.shuffle(countryRoomList);
        countryRecyclerView.setAdapter(roomAdapter);
        roomAdapter.notifyItemRangeChanged(0, countryRoomList.size());
    }
}

/*
 * Shows the play history as a list: each time the fragment becomes visible to the user, it copies
 * the shared played-songs list, reverses the copy and binds it to the ListView through a new
 * HistoryAdapter.
 */
package com.melnemex.hitsradio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.HistoryAdapter;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.utils.SingleTon;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryFragment extends Fragment {

    ListView list;
    ArrayList<SongsModel> tempList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.history_fragment, container, false);
        list=(ListView)rootView.findViewById(R.id.list);
        return rootView;
    }

    private void inItUI(){
        tempList=new ArrayList<>();
        tempList.addAll(SingleTon.ALREADY_PLAYED_SONGS_LIST);
        // Reversing the copy leaves the shared list untouched; for entries A, B, C the adapter
        // receives C, B, A, so the last entry shows first.
        Collections.reverse(tempList);
        list.setAdapter(new HistoryAdapter(getActivity(),tempList));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            inItUI();
        }
    }
}

package com.ixlevex.breathe.meditation.meditation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.BetterActivityResult;
import com.ixlevex.breathe.meditation.databinding.FragmentHomeCategoryBinding;
import com.ixlevex.breathe.meditation.meditation.adapter.MeditationCategoryAdapter;
import com.ixlevex.breathe.meditation.meditation.api.APIClient;
import com.ixlevex.breathe.meditation.meditation.api.APIInterface;
import com.ixlevex.breathe.meditation.meditation.model.Feed_Category_Meditation_Data;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCategoryFragment extends Fragment {

    int adi = 0, adj = 0;
    public MeditationCategoryAdapter mAdapter;
    public static Context mContext;
    public static String categoryName;
    Context con;
    AppDataBase appDataBase;
    FragmentHomeCategoryBinding binding;
    APIInterface apiInterface;
    private GridLayoutManager gridLayout;
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    boolean stoploading = false;
    private ArrayList<Feed_Category_Meditation_Data.Datum> trackList;

    String id;
    View view;

    public HomeCategoryFragment() {
        try {
            mContext = getContext();
            stoploading = false;
            trackList = new ArrayList<>();
            Log.i("HomeCategoryFragment", "HomeCategoryFragment: " + trackList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated without a parent and not attached, so the fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_category, null, false);
        view = binding.getRoot();
        appDataBase = AppDataBase.getAppDatabase(getActivity());
        // The progress view is shown from here and is hidden once the request has ended.
        binding.relProgress.setVisibility(View.VISIBLE);
        try {
            if (getArguments() != null) {
                try {

                    // categoryName is static, so every instance shares it and the last fragment
                    // to create its view sets it.
                    categoryName = getArguments().getString("indexName");
                    if (getActivity() instanceof MeditationMusicActivity) {
                        ((MeditationMusicActivity) getActivity()).binding.toolbarText.setText(categoryName);
                    }
                    // If there are no arguments, id stays null and is still passed to
                    // doGetListResources.
                    id = getArguments().getString("index");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // onAttach stores con before this runs. If it is still null, no adapter is set and no
            // request is sent, so the progress view stays visible.
            if (con == null) return;
            apiInterface = APIClient.getClient().create(APIInterface.class);
            // The grid has two columns.
            gridLayout = new GridLayoutManager(con, 2);
            binding.categoryRecyclerView.setHasFixedSize(true);
            binding.categoryRecyclerView.setLayoutManager(gridLayout);
            // The adapter gets trackList itself. Later loads must change this list in place and
            // then notify, not replace it.
            mAdapter = new MeditationCategoryAdapter(getActivity(), this, trackList);
            binding.categoryRecyclerView.setAdapter(mAdapter);
            // Load the items of the selected category and hide the progress view once they arrive
            APIClient.getClient().create(APIInterface.class).doGetListResources(id).enqueue(new Callback<Feed_Category_Meditation_Data>() {
                @Override
                public void onResponse(@NonNull Call<Feed_Category_Meditation_Data> call, @NonNull Response<Feed_Category_Meditation_Data> response) {
                    // If the body or its data is null, the list is left as it is and the progress
                    // view is hidden.
                    if (response.body() == null || response.body().getData() == null) {
                        binding.relProgress.setVisibility(View.GONE);
                        return;
                    }
                    List<Feed_Category_Meditation_Data.Datum> data = response.body().getData();
                    // A recreated view sends the request again, so the items of an earlier
                    // response are cleared first rather than shown twice.
                    trackList.clear();
                    trackList.addAll(data);
                    mAdapter.notifyDataSetChanged();

                    Log.d("TAG", "Responses = " + data);
                    binding.relProgress.setVisibility(View.GONE);


                }

                @Override
                public void onFailure(@NonNull Call<Feed_Category_Meditation_Data> call, @NonNull Throwable t) {
                    // On failure the progress view is hidden, and nothing here retries the
                    // request.
                    binding.relProgress.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            Log.e("Recipe_Category", "Problem in Adapter" + e.getMessage());
        }
    }


    @Override
    public void onAttach(Context context) {
        con = context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}

/*
 * Shows a two-column grid of items loaded from a remote endpoint. onCreateView builds the data
 * binding and the grid, then calls getBannerData, which shows a progress layer and enqueues an
 * asynchronous Retrofit call. A response with a body gives the grid a new HomeAdapter over the
 * body's data list and hides the progress layer. A null body or a failed call goes to
 * CustomSnackBar, which hides the progress layer and shows a lasting snackbar whose RETRY action
 * repeats the request or shows the snackbar again. The binding must be set before getBannerData
 * runs, because both callbacks and the snackbar use it.
 */
package com.ixlevex.breathe.meditation.meditation.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.databinding.FragmentHomeBinding;
import com.ixlevex.breathe.meditation.meditation.adapter.HomeAdapter;
import com.ixlevex.breathe.meditation.meditation.api.APIClient;
import com.ixlevex.breathe.meditation.meditation.api.APIInterface;
import com.ixlevex.breathe.meditation.meditation.model.Feed_Home_Data;
import com.ixlevex.breathe.meditation.room.AppDataBase;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    Context context;
    public List<Feed_Home_Data> homeDataList;
    private GridLayoutManager gridLayout;
    private HomeAdapter mAdapter;
    FragmentHomeBinding binding;
    AppDataBase appDataBase;
    APIInterface apiInterface;
    Boolean Load = true;
    public HomeFragment() {
        try {
            homeDataList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment add items to the host's options menu and handle them.
        setHasOptionsMenu(true);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        context = getActivity();
        appDataBase = AppDataBase.getAppDatabase(getActivity());
        apiInterface = APIClient.getClient().create(APIInterface.class);

        gridLayout = new GridLayoutManager(getActivity(), 2);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full relayout.
        binding.homeList.setHasFixedSize(true);
        binding.homeList.setLayoutManager(gridLayout);
        // The request starts only after the binding and layout manager exist, since its callbacks
        // write to binding.homeList and binding.relProgress.
        getBannerData();
        view = binding.getRoot();
        return view;
    }
    public void getBannerData()
    {

        // The progress layer stays up until a response with a body arrives or CustomSnackBar hides
        // it.
        binding.relProgress.setVisibility(View.VISIBLE);
        APIInterface service = APIClient.getClient().create(APIInterface.class);
        Call<Feed_Home_Data> myCall = service.doGetBanner();

        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread, so
        // they may touch views directly.
        myCall.enqueue(new Callback<Feed_Home_Data>() {
            @Override
            public void onResponse(Call<Feed_Home_Data> call, Response<Feed_Home_Data> response) {

                // A non-success status or an empty body has no feed; it gets the retry prompt.
                if (response.body() == null) {
                    CustomSnackBar();
                    return;
                }
                // This local list shadows the homeDataList field, which this method leaves
                // untouched.
                List<Feed_Home_Data.Datum> homeDataList = response.body().getData();
                // A new adapter is built for every response with a body, so a retry replaces the
                // grid's contents rather than adding to them.
                mAdapter = new HomeAdapter(homeDataList, getActivity());
                binding.homeList.setItemAnimator(new DefaultItemAnimator());
                binding.homeList.setAdapter(mAdapter);
                binding.relProgress.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<Feed_Home_Data> call, Throwable t) {
                binding.relProgress.setVisibility(View.GONE);
                // onFailure covers network errors and errors while building the request or reading
                // the response; all of them get the same toast text.
                Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                CustomSnackBar();
            }
        });
    }

    /**
     * Hides the progress layer and shows an indefinite snackbar on homeRelative; any exception
     * while building it is caught and only logged.
     */
    public void CustomSnackBar() {
        try {
            binding.relProgress.setVisibility(View.GONE);
            // LENGTH_INDEFINITE keeps the snackbar on screen until its action is tapped or it is
            // dismissed.
            Snackbar snackbar = Snackbar.make(binding.homeRelative, "No Internet Connection", Snackbar.LENGTH_INDEFINITE).setAction("RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Connectivity is checked before retrying; without a network the tap just
                    // shows a fresh snackbar instead of sending a request.
                    if (AppConstant.isNetworkAvailable(context)) {
                        try {
                            getBannerData();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CustomSnackBar();
                    }
                }
            });
            snackbar.show();


        } catch (Exception e) {
            Log.e("Main", "Main" + e.getMessage());
        }
    }


    @Override
    public void onAttach( Context context) {
        super.onAttach((Context) getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

/*
 * Shows a grid of categories loaded through a HomeFragViewModel and opens a stations screen when
 * one is tapped. On view creation it builds the adapter, checks connectivity, starts a shimmer
 * placeholder and asks the view model to load. The observer turns each Data entry into a
 * CategoryModel, sorts by position and refreshes the adapter. The adapter holds the same
 * categoryModels list that the observer refills in place. A tap stores the chosen category in
 * SingleTon static fields before launching StationsActivity.
 */
package com.melnemex.hitsradio.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.activity.StationsActivity;
import com.melnemex.hitsradio.adapters.ChannelAdapter;
import com.melnemex.hitsradio.databinding.FragmentCategoriesBinding;
import com.melnemex.hitsradio.services.model.homeModels.CategoriesModel;
import com.melnemex.hitsradio.services.model.homeModels.CategoryModel;
import com.melnemex.hitsradio.services.model.homeModels.Data;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.viewmodel.HomeFragViewModel;
import com.romainpiel.shimmer.Shimmer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CategoriesFragment extends Fragment implements ChannelAdapter.OnItemClickListener {

    /**
     * The adapter receives this exact instance, so the observer clears and refills it rather than
     * replacing it; a new list would leave the grid showing stale data.
     */
    ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    FragmentCategoriesBinding binding;
    ChannelAdapter adapter;
    HomeFragViewModel viewModel;
    /**
     * Created only when the network check passes, so it stays null when offline; that is why the
     * observer and onDestroyView check it before cancelling.
     */
    Shimmer shimmer;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        // init must run before checkNetwork: getCategories calls viewModel, which init assigns, so
        // reversing them would throw a NullPointerException.
        init();
        checkNetwork();
        return binding.getRoot();
    }

    public void init() {


        viewModelSetup();

        adapter = new ChannelAdapter(getContext(), this, categoryModels);
        binding.gridview.setAdapter(adapter);


    }

    private void viewModelSetup() {

        // The provider is scoped to the activity, so a rebuilt view gets the same view model
        // instance; observing with the view lifecycle owner drops the subscription when the view
        // is destroyed.
        viewModel = new ViewModelProvider(getActivity()).get(HomeFragViewModel.class);
        viewModel.initialise(getContext());
        viewModel.getDataObservable().observe(getViewLifecycleOwner(), new HomeDataObserver());

    }

    @Override
    public void onItemClick(int position) {

        // The id arrives as a string and is parsed here; a non-numeric id throws
        // NumberFormatException, which nothing in this method catches.
        SingleTon.selectedPosition = Integer.parseInt(categoryModels.get(position).getId());
        SingleTon.categoryModel = categoryModels.get(position);

        startActivity(new Intent(getActivity(), StationsActivity.class));

    }

    private class HomeDataObserver implements Observer<CategoriesModel> {

        @Override
        public void onChanged(CategoriesModel categoriesModel) {
            // The placeholder is hidden on every emission, whether the result is a success, an
            // error code or a value that later throws.
            binding.shimmer.setVisibility(View.GONE);
            if (shimmer != null) {
                shimmer.cancel();
            }
            // Any exception below lands in the catch, e.g. a null model, null data or a
            // non-numeric position, and shows a generic toast.
            try {
                if (categoriesModel.getCode() == 200) {

                    // Clearing first keeps repeated emissions from appending duplicates.
                    categoryModels.clear();
                    for (int i = 0; i < categoriesModel.getData().size(); i++) {
                        CategoryModel categoryModel = new CategoryModel();
                        Data data = categoriesModel.getData().get(i);

                        categoryModel.setId(data.getId());
                        categoryModel.setMainCategoryName(data.getMainCategoryName());
                        categoryModel.setHeadText(data.getHeadText());
                        categoryModel.setSubHeadText(data.getSubHeadText());
                        // Both image paths are stored as ConstantUrls.UrlMainForImage followed by
                        // the relative path the server sent.
                        categoryModel.setCategoryImage(ConstantUrls.UrlMainForImage + data.getCategoryImage());
                        categoryModel.setCategoryImageDark(ConstantUrls.UrlMainForImage  + data.getDarkCategoryImage());
                        categoryModel.setSubCategories(data.getSubCategories());
                        categoryModel.setStationCount(data.getStationCount());
                        // If one position fails to parse, the loop stops and goes to the catch,
                        // leaving the list partly refilled and the adapter not notified.
                        categoryModel.setPosition(Integer.parseInt(data.getPosition()));

                        categoryModels.add(categoryModel);
                    }

                    // An empty data array shows the no-channels label; INVISIBLE on success keeps
                    // its layout space reserved.
                    if (categoryModels.size() > 0) {
                        sortByFullNames();
                        for (CategoryModel c : categoryModels) {
                        }
                        // The notify comes after the sort, so the grid draws in position order.
                        adapter.notifyDataSetChanged();
                        binding.noChannels.setVisibility(View.INVISIBLE);
                    } else {
                        binding.noChannels.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-200 code shows the empty label but leaves the previous list in place.
                    binding.noChannels.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                binding.shimmer.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                System.out.println("Something went wrong"+e.getMessage());

            }

        }
    }

    private void checkNetwork() {
        // When offline, the dialog cannot be dismissed any other way, and its OK button runs this
        // check again, so it reappears until a connection exists.
        if (SingleTon.isNetworkAvailable(getActivity())) {
            binding.shimmer.setVisibility(View.VISIBLE);
            shimmer = new Shimmer();
            shimmer.start(binding.shimmer);
            getCategories();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.CustomDialogTheme);
            builder.setMessage(getResources().getString(R.string.check_net));
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,
                                    int arg1) {
                    checkNetwork();
                }
            });

            builder.show();
        }
    }

    public void getCategories() {
        viewModel.getCategories();
    }

    @Override
    public void onDestroyView() {
        if (shimmer != null) {
            shimmer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Sorts ascending by position: for positions 3 and 1, 3 - 1 = 2 is positive, so the category
     * with position 1 comes first.
     */
    private void sortByFullNames() {
        Collections.sort(categoryModels, new Comparator<CategoryModel>() {
            @Override
            public int compare(CategoryModel person, CategoryModel otherPerson) {
                return person.getPosition() - otherPerson.getPosition();
            }
        });
    }

}

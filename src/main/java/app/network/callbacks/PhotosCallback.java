/*
 * Receives the Retrofit reply for the photo list and shows at most the first 20 photos, each as
 * its toString, in the RetrofitActivity adapter. A failure that has a message is shown as a card
 * toast.
 */
package app.network.callbacks;

import app.model.placeholder.Photo;

import app.runtime.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import limitless.android.androiddevelopment.Activity.Basic.Network.RetrofitActivity;

public class PhotosCallback implements Callback<List<Photo>> {

    public final RetrofitActivity activity;

    public PhotosCallback(RetrofitActivity activity) {
        this.activity = activity;
    }

    /**
     * Retrofit calls onResponse for HTTP error statuses too, and body() is then null, so such
     * replies neither change the list nor show a message.
     */
    @Override
    public void onResponse(Call<List<Photo>> call, Response<List<Photo>> response) {

        // With a null response.body(), the adapter keeps its current items.
        if(response.body() != null){

            ArrayList<String> list = new ArrayList<>();
            // size is read once and then capped, so the loop bound never goes past the body's
            // length.
            int size = response.body().size();

            // Caps the rows at 20. For example, 100 photos give 20 rows and 7 give 7.
            if(size > 20){

                size = 20;
            }

            for(int i=0; i<size; i++){

                list.add(response.body().get(i).toString());
            }

            activity.adapter.setItems(list);
        }
    }

    @Override
    public void onFailure(Call<List<Photo>> call, Throwable t) {

        // Failures with a null localized message show nothing. Others go to AppUtils.showCardToast.
        if(t.getLocalizedMessage() != null){

            AppUtils.showCardToast(activity, t.getLocalizedMessage());
        }
    }
}

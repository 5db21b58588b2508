/*
 * Receives the Retrofit reply for the album list and shows each album's toString as one row in the
 * RetrofitActivity adapter. A failure that has a message is shown as a card toast instead.
 */
package app.network.callbacks;

import app.model.placeholder.Album;

import app.runtime.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import limitless.android.androiddevelopment.Activity.Basic.Network.RetrofitActivity;

public class AlbumsCallback implements Callback<List<Album>> {

    public final RetrofitActivity activity;

    public AlbumsCallback(RetrofitActivity activity) {
        this.activity = activity;
    }

    /**
     * Retrofit calls onResponse for HTTP error statuses too, and body() is then null, so such
     * replies neither change the list nor show a message.
     */
    @Override
    public void onResponse(Call<List<Album>> call, Response<List<Album>> response) {

        // With a null response.body(), the adapter keeps its current items.
        if(response.body() != null){

            // An empty body still reaches setItems, with an empty list.
            ArrayList<String> list = new ArrayList<>();

            // Adds one string per element, via toString, in response order.
            for(int i=0; i<response.body().size(); i++){

                list.add(response.body().get(i).toString());
            }

            activity.adapter.setItems(list);
        }
    }

    @Override
    public void onFailure(Call<List<Album>> call, Throwable t) {

        // Failures with a null localized message show nothing. Others go to AppUtils.showCardToast with the
        // activity.
        if(t.getLocalizedMessage() != null){

            AppUtils.showCardToast(activity, t.getLocalizedMessage());
        }
    }
}

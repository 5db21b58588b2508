package app.network.callbacks;

import app.model.placeholder.Album;

import app.runtime.AppUtils;

import j.d_2;
import j.e0;
import j.f_2;

import java.util.ArrayList;
import java.util.List;

import limitless.android.androiddevelopment.Activity.Basic.Network.RetrofitActivity;

public class ListCallbackFour implements f_2<List<Album>> {

    public final RetrofitActivity activity;

    public ListCallbackFour(RetrofitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<List<Album>> j_call, e0<List<Album>> j_response) {

        // With a null j_response.b, the adapter keeps its current items.
        if(j_response.b != null){

            ArrayList<String> list = new ArrayList<>();

            // Adds one string per element, via toString, in response order.
            for(int i=0; i<j_response.b.size(); i++){

                list.add(j_response.b.get(i).toString());
            }

            activity.adapter.setItems(list);
        }
    }

    @Override
    public void a(d_2<List<Album>> call, Throwable t) {

        // Failures with a null localized message show nothing. Others go to AppUtils.showCardToast with the
        // activity.
        if(t.getLocalizedMessage() != null){

            AppUtils.showCardToast(activity, t.getLocalizedMessage());
        }
    }
}

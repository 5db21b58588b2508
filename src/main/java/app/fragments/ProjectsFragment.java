/*
 * Shows the project list. onCreateView builds a RecyclerView and fills a ProjectAdapter with the
 * ProjectModel list that readProjects parses from the projects.json asset. readProjects turns each
 * JSON object into one model and resolves its image name to a drawable id and a resource Uri.
 */
package app.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ProjectAdapter;
import app.runtime.AppUtils;
import limitless.android.androiddevelopment.Model.ProjectModel;

/**
 * The projects page: the projects listed in assets/projects.json, through ProjectAdapter.
 */
public class ProjectsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ProjectAdapter(requireContext(), readProjects(requireContext())));
        return list;
    }

    /**
     * Any unreadable or malformed asset ends as an IllegalStateException, so the page fails when
     * it is created rather than showing a partial list. Projects keep the JSON array's order, and
     * an empty array gives an empty list.
     */
    public static List<ProjectModel> readProjects(Context context) {
        List<ProjectModel> projects = new ArrayList<>();
        String text = AppUtils.readAsset(context.getAssets(), "projects.json");
        if (text == null)
            throw new IllegalStateException("assets/projects.json cannot be read");
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                ProjectModel project = new ProjectModel();
                project.title = json.getString("title");
                project.description = json.getString("description");
                project.caption = json.getString("caption");
                // getString and getInt throw JSONException when a key is missing or, for price, is
                // not a number, so one bad entry rejects the whole file.
                project.price = json.getInt("price");
                // getIdentifier returns 0 when no drawable has that name, and the Uri below is
                // then built from 0 as well.
                project.image = context.getResources().getIdentifier(json.getString("image"), "drawable",
                        context.getPackageName());
                // imageUrl is the only optional key; when it is absent, null is stored.
                project.imageUrl = json.optString("imageUrl", null);
                project.imageUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + project.image);
                project.googlePlayUrl = json.getString("googlePlayUrl");
                projects.add(project);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("assets/projects.json cannot be read", e);
        }
        return projects;
    }
}

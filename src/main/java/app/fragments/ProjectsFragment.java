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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ProjectAdapter;
import limitless.android.androiddevelopment.Model.ProjectModel;
import limitless.android.androiddevelopmentjava.R;

/**
 * The projects page: the projects listed in res/raw/projects.json, through ProjectAdapter.
 */
public class ProjectsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ProjectAdapter(requireContext(), readProjects(requireContext())));
        return list;
    }

    public static List<ProjectModel> readProjects(Context context) {
        List<ProjectModel> projects = new ArrayList<>();
        try (InputStream in = context.getResources().openRawResource(R.raw.projects)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                bytes.write(buffer, 0, n);
            JSONArray array = new JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                ProjectModel project = new ProjectModel();
                project.title = json.getString("title");
                project.description = json.getString("description");
                project.caption = json.getString("caption");
                project.price = json.getInt("price");
                project.image = context.getResources().getIdentifier(json.getString("image"), "drawable",
                        context.getPackageName());
                project.imageUrl = json.optString("imageUrl", null);
                project.imageUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + project.image);
                project.googlePlayUrl = json.getString("googlePlayUrl");
                projects.add(project);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("res/raw/projects.json cannot be read", e);
        }
        return projects;
    }
}

/*
 * Retrofit contract for six JSON endpoints. Each method returns an unexecuted Call that, when run,
 * issues a GET on its relative path against the client's base URL and decodes the JSON array into
 * a list of the matching model.
 */
package app.callback;

import app.model.placeholder.Album;
import app.model.placeholder.Comment;
import app.model.placeholder.Photo;
import app.model.placeholder.Post;
import app.model.placeholder.Todo;
import app.model.placeholder.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface JsonPlaceholderApi {

    @GET("photos")
    Call<List<Photo>> getPhotos();

    @GET("todos")
    Call<List<Todo>> getTodos();

    @GET("posts")
    Call<List<Post>> getPosts();

    @GET("users")
    Call<List<User>> getUsers();

    @GET("comments")
    Call<List<Comment>> getComments();

    @GET("albums")
    Call<List<Album>> getAlbums();

}

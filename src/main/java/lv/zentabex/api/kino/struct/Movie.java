/*
 * Maps a movie record tagged 424 to a large set of public fields and back. init reads scalar keys
 * directly and builds nested Actor, Cinema, Genre, Image and UserDefault objects from sub-objects
 * and arrays, appending to lists that start empty; toJSON writes every field back, serializing
 * nested objects through their own toJSON. Numbers read with optInt or optDouble default to 0
 * rather than null, while strings, booleans and single nested objects stay null when their key is
 * missing.
 */
package lv.zentabex.api.kino.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Movie extends ApiStruct {

    /**
     * The list fields start as empty ArrayLists and init only appends to them, so running init
     * twice on one Movie repeats every element.
     */
    public List<Actor> actors= new ArrayList<Actor>();
    public Integer actualRating;
    public List<Cinema> cinemas= new ArrayList<Cinema>();
    public Integer comments;
    public Image cover;
    public String description;
    public String descriptionPlain;
    @Nullable
    public List<String> directors= new ArrayList<String>();
    public Integer friendsCount;
    public List<Image> gallery= new ArrayList<Image>();
    public List<Genre> genres= new ArrayList<Genre>();
    public Boolean hasSeen;
    public Integer hasVoted;
    public Integer id;
    /**
     * init always assigns a value here: optDouble falls back to 0.0, so a missing "imdbRating"
     * reads as 0.0f.
     */
    @Nullable
    public Float imdbRating;
    public String imdbUrl;
    /**
     * Kept as a string: optString turns a JSON boolean or number under "isCurrent" into its text,
     * e.g. true into "true".
     */
    public String isCurrent;
    public Boolean isUpcoming;
    public Integer likes;
    public Image picture;
    public Integer pictureCount;
    public Integer post;
    public String productionDate;
    public Integer productionDateReadable;
    public Float rating;
    public Boolean recommended;
    public String title;
    public String titleOriginal;
    public Boolean tmdbTrailer;
    public Integer totalRating;
    public String trailer;
    public String trailerUrl;
    public String url;
    public Integer usersCount;
    public List<UserDefault> usersPreview= new ArrayList<UserDefault>();
    public Integer views;
    public Integer votes;
    public Boolean wantsToSee;
    @Nullable
    public List<String> writers= new ArrayList<String>();
    public Integer year;
    
    
    public boolean noCheck = false;
    
    public Movie(){
		 _T = 424;
         _CL = "Kino__Movie";
	}
    
    /**
     * noCheck is assigned before init so the tag check sees it; it applies to this object only, as
     * nested Actor, Cinema, Genre and UserDefault objects are built with one-argument
     * constructors.
     */
    public Movie(JSONObject u, boolean noCheck) throws Exception {
		 _T = 424;
         _CL = "Kino__Movie";
         this.noCheck = noCheck;
    	 init(u);
    }

    public Movie(JSONObject u) throws Exception {
        _T = 424;
        _CL = "Kino__Movie";
        init(u);
    }
    
    public static Movie cast(JSONObject j) throws Exception{
        if(j != null && j.has("_t")) {
            if(j.optInt("_t")!= 424) return null;
        } else return null;
            
        return new Movie(j);
    }
    
    public void init(JSONObject u) throws Exception{
        if(u == null) return;
        
        // The check only fires when "_t" is present and noCheck is false; an object with no tag
        // loads as a Movie.
        if(!noCheck && u.has("_t") && u.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if(u.has("actors") && !u.isNull("actors")){
            JSONArray arr = u.optJSONArray("actors");
            for(int i = 0; i< arr.length();i++){
                // Each Actor constructor repeats the tag check for its element, so one element
                // tagged with a code other than 437 throws and aborts the whole Movie init,
                // leaving the fields read so far set.
                actors.add(new Actor(arr.optJSONObject(i)));
            }
        }
        // optInt returns 0 when the key is absent or not a number; a numeric string such as "12"
        // is parsed to 12.
        actualRating= u.optInt("actualRating");
        if(u.has("cinemas") && !u.isNull("cinemas")){
            JSONArray arr = u.optJSONArray("cinemas");
            for(int i = 0; i< arr.length();i++){
                cinemas.add(new Cinema(arr.optJSONObject(i)));
            }
        }
        comments= u.optInt("comments");
        if(u.has("cover") && !u.isNull("cover")){
            cover = Image.cast(u.optJSONObject("cover"));
        }
        if(u.has("description") && !u.isNull("description")){
            description= u.optString("description", null);
        }
        if(u.has("descriptionPlain") && !u.isNull("descriptionPlain")){
            descriptionPlain= u.optString("descriptionPlain", null);
        }
        if(u.has("directors") && !u.isNull("directors")){
            JSONArray arr = u.optJSONArray("directors");
            for(int i = 0; i< arr.length();i++){
                // optString(i, null) turns non-string elements into text, e.g. 1998 into "1998".
                directors.add(arr.optString(i, null));
            }
        }
        friendsCount= u.optInt("friendsCount");
        if(u.has("gallery") && !u.isNull("gallery")){
            JSONArray arr = u.optJSONArray("gallery");
            for(int i = 0; i< arr.length();i++){
                gallery.add(Image.cast(arr.optJSONObject(i)));
            }
        }
        if(u.has("genres") && !u.isNull("genres")){
            JSONArray arr = u.optJSONArray("genres");
            for(int i = 0; i< arr.length();i++){
                genres.add(new Genre(arr.optJSONObject(i)));
            }
        }
        // isNull covers both a missing key and JSON null, so hasSeen is three-valued: true, false
        // or null.
        hasSeen= (u.isNull("hasSeen")?null:u.optBoolean("hasSeen"));
        hasVoted= u.optInt("hasVoted");
        id= u.optInt("id");
        // The double is narrowed to float before boxing, so precision beyond about seven
        // significant digits is lost; a missing key gives 0.0f.
        imdbRating= (Float)(float)u.optDouble("imdbRating", 0.0);
        if(u.has("imdbUrl") && !u.isNull("imdbUrl")){
            imdbUrl= u.optString("imdbUrl", null);
        }
        if(u.has("isCurrent") && !u.isNull("isCurrent")){
            isCurrent= u.optString("isCurrent", null);
        }
        isUpcoming= (u.isNull("isUpcoming")?null:u.optBoolean("isUpcoming"));
        likes= u.optInt("likes");
        if(u.has("picture") && !u.isNull("picture")){
            picture = Image.cast(u.optJSONObject("picture"));
        }
        pictureCount= u.optInt("pictureCount");
        post= u.optInt("post");
        if(u.has("productionDate") && !u.isNull("productionDate")){
            productionDate= u.optString("productionDate", null);
        }
        productionDateReadable= u.optInt("productionDateReadable");
        // Same conversion as imdbRating: a missing "rating" becomes 0.0f, not null.
        rating= (Float)(float)u.optDouble("rating", 0.0);
        recommended= (u.isNull("recommended")?null:u.optBoolean("recommended"));
        if(u.has("title") && !u.isNull("title")){
            title= u.optString("title", null);
        }
        if(u.has("titleOriginal") && !u.isNull("titleOriginal")){
            titleOriginal= u.optString("titleOriginal", null);
        }
        tmdbTrailer= (u.isNull("tmdbTrailer")?null:u.optBoolean("tmdbTrailer"));
        totalRating= u.optInt("totalRating");
        if(u.has("trailer") && !u.isNull("trailer")){
            trailer= u.optString("trailer", null);
        }
        if(u.has("trailerUrl") && !u.isNull("trailerUrl")){
            trailerUrl= u.optString("trailerUrl", null);
        }
        if(u.has("url") && !u.isNull("url")){
            url= u.optString("url", null);
        }
        usersCount= u.optInt("usersCount");
        if(u.has("usersPreview") && !u.isNull("usersPreview")){
            JSONArray arr = u.optJSONArray("usersPreview");
            for(int i = 0; i< arr.length();i++){
                // Each preview element goes through the UserDefault constructor; a non-object
                // element is passed as null.
                usersPreview.add(new UserDefault(arr.optJSONObject(i)));
            }
        }
        views= u.optInt("views");
        votes= u.optInt("votes");
        wantsToSee= (u.isNull("wantsToSee")?null:u.optBoolean("wantsToSee"));
        if(u.has("writers") && !u.isNull("writers")){
            JSONArray arr = u.optJSONArray("writers");
            for(int i = 0; i< arr.length();i++){
                writers.add(arr.optString(i, null));
            }
        }
        year= u.optInt("year");
    }

    
    
    @Override
    public JSONObject toJSON() throws JSONException{
        // Starts from super.toJSON(), so any keys it adds are kept unless overwritten by the same
        // names below.
        JSONObject o = super.toJSON();
        o.put("_t",_T);
        // List fields are always written as arrays, empty ones as [], whereas null scalars and
        // null nested objects are omitted because put with null removes the key.
        JSONArray actorsArray = new JSONArray();
        for(Actor el : actors){ actorsArray.put(el.toJSON());}
        o.put("actors", actorsArray);
        o.put("actualRating", actualRating);
        JSONArray cinemasArray = new JSONArray();
        for(Cinema el : cinemas){ cinemasArray.put(el.toJSON());}
        o.put("cinemas", cinemasArray);
        o.put("comments", comments);
        // The explicit null branch keeps cover.toJSON() from being called on a null reference; put
        // with null then leaves the key out.
        if(cover == null) o.put("cover", cover); else o.put("cover", cover.toJSON());
        o.put("description", description);
        o.put("descriptionPlain", descriptionPlain);
        JSONArray directorsArray = new JSONArray();
        for(String el : directors){ directorsArray.put(el);}
        o.put("directors", directorsArray);
        o.put("friendsCount", friendsCount);
        JSONArray galleryArray = new JSONArray();
        for(Image el : gallery){ galleryArray.put(el.toJSON());}
        o.put("gallery", galleryArray);
        JSONArray genresArray = new JSONArray();
        for(Genre el : genres){ genresArray.put(el.toJSON());}
        o.put("genres", genresArray);
        o.put("hasSeen", hasSeen);
        o.put("hasVoted", hasVoted);
        o.put("id", id);
        // imdbRating and rating go out as Float values, so a field read as 0.0f by init is written
        // as a zero number instead of being omitted.
        o.put("imdbRating", imdbRating);
        o.put("imdbUrl", imdbUrl);
        o.put("isCurrent", isCurrent);
        o.put("isUpcoming", isUpcoming);
        o.put("likes", likes);
        if(picture == null) o.put("picture", picture); else o.put("picture", picture.toJSON());
        o.put("pictureCount", pictureCount);
        o.put("post", post);
        o.put("productionDate", productionDate);
        o.put("productionDateReadable", productionDateReadable);
        o.put("rating", rating);
        o.put("recommended", recommended);
        o.put("title", title);
        o.put("titleOriginal", titleOriginal);
        o.put("tmdbTrailer", tmdbTrailer);
        o.put("totalRating", totalRating);
        o.put("trailer", trailer);
        o.put("trailerUrl", trailerUrl);
        o.put("url", url);
        o.put("usersCount", usersCount);
        JSONArray usersPreviewArray = new JSONArray();
        for(UserDefault el : usersPreview){ usersPreviewArray.put(el.toJSON());}
        o.put("usersPreview", usersPreviewArray);
        o.put("views", views);
        o.put("votes", votes);
        o.put("wantsToSee", wantsToSee);
        JSONArray writersArray = new JSONArray();
        for(String el : writers){ writersArray.put(el);}
        o.put("writers", writersArray);
        // year and the other optInt-read counters come back as 0 after a round trip when the
        // source lacked them, since init never leaves them null.
        o.put("year", year);
        return o;
    }
    
}

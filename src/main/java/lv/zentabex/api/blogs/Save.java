/*
 * Creates or updates a blog post. The caller fills the public fields: content, title, categories,
 * countries, image, scheduling, visibility flags and permissions. toJSON then copies each field
 * under a key of the same name. A null field is removed from the JSON rather than sent as null.
 * The two lists become JSON arrays, and permissions is nested through its own toJSON. _re parses
 * the reply into SaveRe for the success listener.
 */
package lv.zentabex.api.blogs;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.blogs.struct.SaveRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Save extends ApiMethod<SaveRe> {

    public static final String IMAGETYPE_TMP = "tmp";
    public static final String IMAGETYPE_POSTS = "posts";
    public static final String IMAGETYPE_GALLERY = "gallery";

    /**
     * The annotation is kept only in source, so it gives lint a check and no runtime check. The
     * imageType field is a plain String that is not marked with it, so any text is accepted and
     * sent.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {IMAGETYPE_TMP, IMAGETYPE_POSTS, IMAGETYPE_GALLERY})
    public @interface ImageType {}

    public Save() {
        _T = 1922;
        _CL = "Blogs__Save";
    }


    @Nullable public Integer bizFeed;

    /**
     * Kategories id
     */
    @Nullable public List<Integer> categories = new ArrayList<>();

    /**
     * Valstis id
     */
    @Nullable public List<Integer> countries = new ArrayList<>();

    /**
     * Ja uzstāda <code>true</code>, tad komentēšana būs aizliegta
     */
    public Boolean disableComments;

    @Nullable public Boolean draft;

    /**
     * Posta id
     */
    @Nullable public Integer id;

    /**
     * Pievienojamās bildes parametrs
     */
    @Nullable public Integer imageId;

    /**
     * Attēla augšupielādes mērķis
     *
     * @see {@link Save.ImageType}
     */
    @Nullable public String imageType;

    @Nullable public Boolean importantUpdate;

    @Nullable public Boolean is18plus;

    public Permissions permissions;

    @Nullable public Boolean publicMusic;

    @Nullable public Boolean publish;

    /**
     * The string is sent exactly as set. No date format is parsed or checked in this class.
     */
    @Nullable public String scheduleDate;

    /**
     * scheduleHour and scheduleMinute go out as separate keys with no range check. For example, 25
     * and 70 would be sent unchanged.
     */
    @Nullable public Integer scheduleHour;

    /**
     * Saglabāšanas minūšu maiņai kopā ar
     * scheduleHour
     */
    @Nullable public Integer scheduleMinute;

    /**
     * Posta saturs
     */
    public String text;

    /**
     * Posta virsraksts
     */
    public String title;

    /**
     * Lietotāja ID
     */
    public Integer uid;


    @Override
    public void _re(JSONObject respObj) throws Exception {
        re = new SaveRe(respObj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SaveRe> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("bizFeed", bizFeed);

        // Elements are copied in list order and duplicates are kept. For example, categories = [3,
        // 7, 3] sends "categories":[3,7,3].
        final JSONArray categoriesJsonArr = new JSONArray();
        // A null list leaves the key out. An empty list still sends "categories" as an empty
        // array.
        if (categories != null) for (Integer item : categories) categoriesJsonArr.put(item);
        json.put("categories", categories == null ? null : categoriesJsonArr);

        final JSONArray countriesJsonArr = new JSONArray();
        // The same holds for countries: [] is sent when the list is empty, and the key is dropped
        // only when it is null.
        if (countries != null) for (Integer item : countries) countriesJsonArr.put(item);
        json.put("countries", countries == null ? null : countriesJsonArr);

        // From here on every field is written with put. Any field left null is removed, so only
        // the fields that were set reach the server.
        json.put("disableComments", disableComments);
        json.put("draft", draft);
        json.put("id", id);
        json.put("imageId", imageId);
        json.put("imageType", imageType);
        json.put("importantUpdate", importantUpdate);
        json.put("is18plus", is18plus);
        // When permissions is null, put(null) removes the key. Otherwise the nested object from
        // Permissions.toJSON is embedded, and any JSONException from it passes up.
        if (permissions == null) json.put("permissions", permissions);
        else json.put("permissions", permissions.toJSON());
        json.put("publicMusic", publicMusic);
        json.put("publish", publish);
        json.put("scheduleDate", scheduleDate);
        json.put("scheduleHour", scheduleHour);
        json.put("scheduleMinute", scheduleMinute);
        json.put("text", text);
        json.put("title", title);
        json.put("uid", uid);
        return json;
    }
}

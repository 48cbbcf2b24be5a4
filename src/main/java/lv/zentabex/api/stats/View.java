package lv.zentabex.api.stats;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <table style="width:100%;"><tr><td style="padding:0px 0px 0px 0px; text-align:left">Returns:</td>
 * <td style="padding:0px 0px 0px 0px; text-align:right"><a href="lv/zentabex/api/base/struct/Status.html">Status</a></td></tr>
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">3149</td></tr></table>
 * <h4>Class parameters (3)</h4><table border="1">
 * <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">API APP</th><th style="">Description</th></tr>
 * <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Code type of class.</td></tr>
 * <tr><td>loadMore</td><td style="color:grey">boolean</td><td>-</td><td style="color:green; text-align: center;">Optional</td><td style="font-weight: bold;">Load more items.
 * </td></tr>
 * <tr><td>section</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Source section.
 * Use one of: {@link #SECTION_HOMEPAGE}, {@link #SECTION_SAY}, {@link #SECTION_GALLERY}. </td></tr>
 * </table>
 * @see ApiMethod
 */
public class View extends ApiMethod<Status> {

    /**
     * Request from the homepage section, section variable: 0
     */
    public static final int SECTION_HOMEPAGE = 0;

    /**
     * Request from the say section, section variable: 1
     */
    public static final int SECTION_SAY = 1;

    /**
     * Request from the gallery section, section variable: 2
     */
    public static final int SECTION_GALLERY = 2;

    /**
     * SOURCE retention makes this a lint-time check only. The section field is not annotated with
     * it, so any number is sent as given.
     */
    @IntDef({SECTION_HOMEPAGE,SECTION_SAY,SECTION_GALLERY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Section{}


    /**
     * Default constructor
     */
    public View() {
        super();
        this._T = 3149;
        // Code 3149 and the name Stats__View identify this method in toJSON.
        this._CL = "Stats__View";
    }

    /**
     * Parsing response JSONObject to final object
     *
     * @param json JSONObject to parse
     *
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        // Any exception from building Status propagates out of _re, since nothing here catches it.
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // This replaces any listener set before.
        this.successListener = listener;
    }

    /**
     * Load more items.
     */
    @Nullable
    public Boolean loadMore;

    /**
     * Source section. Use one of: {@link #SECTION_HOMEPAGE}, {@link #SECTION_SAY}, {@link #SECTION_GALLERY}.
     * <dl><dt>{@link #SECTION_HOMEPAGE}</dt><dd>Request from the homepage section, section variable: 0</dd>
     * <dt>{@link #SECTION_SAY}</dt><dd>Request from the say section, section variable: 1</dd>
     * <dt>{@link #SECTION_GALLERY}</dt><dd>Request from the gallery section, section variable: 2</dd></dl>
     */
    public Integer section;


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null value removes the key. loadMore is left out unless set, and so is section.
        json.put("loadMore", this.loadMore);
        json.put("section", this.section);

        return json;
    }
}

/*
 * Builds the request that likes one item, named by id and a type code, and parses the reply into
 * GetRe. The TYPE constants and the Type annotation limit which codes the type field should hold,
 * but only at compile time.
 */
package lv.zentabex.api.like;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.like.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Like extends ApiMethod<GetRe> {

    public Like() {
        this._T = 87;
        this._CL = "Like__Like";
    }


    /**
     * Candidate values for type; the numbers have gaps, so a code is only valid if it is listed
     * here and in the IntDef below.
     */
    public static final int TYPE_GALLERY = 1;
    public static final int TYPE_POSTS = 2;
    public static final int TYPE_SKIN = 3;
    public static final int TYPE_SONG = 6;
    public static final int TYPE_BIZMAGAZINE = 11;
    public static final int TYPE_SPECIAL_TAVA = 12;
    public static final int TYPE_SPECIAL_MAGAZINELOGINS = 14;
    public static final int TYPE_BIZMARKET = 15;
    public static final int TYPE_PLACE = 16;
    public static final int TYPE_KINO = 18;
    public static final int TYPE_COMGAL = 19;
    public static final int TYPE_COMGALN = 20;
    public static final int TYPE_ADVENTE2013 = 21;
    public static final int TYPE_COMMENTS = 23;
    public static final int TYPE_COMMENTSN = 24;
    public static final int TYPE_XMASKARTE = 25;
    public static final int TYPE_SPECIAL_KINO2013 = 27;
    public static final int TYPE_SPECIAL_BALSOT = 28;
    public static final int TYPE_SPECIAL_KINOOSCARS2014 = 29;
    public static final int TYPE_SPECIAL_ALDARISETIKETE = 30;
    public static final int TYPE_RAIBUMI = 31;
    public static final int TYPE_BCARD = 32;
    public static final int TYPE_SPECIAL_100LIDZ100 = 33;
    public static final int TYPE_APPLICATION = 34;
    public static final int TYPE_RATE = 35;
    public static final int TYPE_SAY = 36;
    public static final int TYPE_ALBUM = 37;
    public static final int TYPE_SPECIAL_RATE = 38;
    public static final int TYPE_SPECIAL_TV3UGUNSGREKS = 39;
    public static final int TYPE_TODAY = 40;
    public static final int TYPE_SKATUVE = 41;
    public static final int TYPE_GROUPSAUTO = 42;
    public static final int TYPE_ZINAS = 43;
    public static final int TYPE_RADIO = 44;

    /**
     * IntDef lets Android lint warn when type gets a value outside this list; a new constant must
     * be added here as well or lint flags it.
     */
    @IntDef(value = {
            TYPE_GALLERY, TYPE_POSTS, TYPE_SKIN, TYPE_SONG, TYPE_BIZMAGAZINE,
            TYPE_SPECIAL_TAVA, TYPE_SPECIAL_MAGAZINELOGINS, TYPE_BIZMARKET, TYPE_PLACE, TYPE_KINO,
            TYPE_COMGAL, TYPE_COMGALN, TYPE_ADVENTE2013, TYPE_COMMENTS, TYPE_COMMENTSN,
            TYPE_XMASKARTE, TYPE_SPECIAL_KINO2013, TYPE_SPECIAL_BALSOT, TYPE_SPECIAL_KINOOSCARS2014,
            TYPE_SPECIAL_ALDARISETIKETE, TYPE_RAIBUMI, TYPE_BCARD, TYPE_SPECIAL_100LIDZ100,
            TYPE_APPLICATION, TYPE_RATE, TYPE_SAY, TYPE_ALBUM, TYPE_SPECIAL_RATE,
            TYPE_SPECIAL_TV3UGUNSGREKS, TYPE_TODAY, TYPE_SKATUVE, TYPE_GROUPSAUTO,
            TYPE_ZINAS, TYPE_RADIO
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }


    public Long id;
    /**
     * The annotation does not stop null, because the field is a boxed Integer; left null, toJSON
     * omits the key.
     */
    @Type
    public Integer type;

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON runs first and "_t" is put afterwards, so this type code overrides any "_t"
        // the superclass sets.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        json.put("type", type);
        return json;
    }
}

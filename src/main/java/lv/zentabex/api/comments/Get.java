/*
 * Builds a request with type code 34 that asks for the comments of one item, chosen by id and
 * type, optionally narrowed by comId, sort order and page, and parses the reply into GetRe. Two
 * annotations, Type for integer codes and Order for the two sort strings, restrict the fields at
 * compile time only. toJSON copies the five fields over the base payload and leaves out every one
 * that is null, so optional parameters are simply absent when unset.
 */
package lv.zentabex.api.comments;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<GetRe> {

    /**
     * These strings are sent verbatim as the "order" value; when order is null the key is left out
     * entirely.
     */
    public static final String ORDER_ASC = "ASC";
    public static final String ORDER_DESC = "DESC";

    /**
     * The codes skip several numbers (6, 8, 10, 11, 39, 55 and others) and are identical to the
     * tables in Block, Edit and GetChilds, so a new code must be added to every copy.
     */
    public static final int TYPE_SAY = 1;
    public static final int TYPE_RATE = 2;
    public static final int TYPE_POSTS = 3;
    public static final int TYPE_API = 4;
    public static final int TYPE_SPECIAL = 5;
    public static final int TYPE_BIZ = 7;
    public static final int TYPE_MUSICGUESTBOOK = 9;
    public static final int TYPE_FORUMDEV = 12;
    public static final int TYPE_SKINS = 17;
    public static final int TYPE_BIZPOLLS = 18;
    public static final int TYPE_BIZGUESTBOOK = 24;
    public static final int TYPE_SATIKSIMIESSTASTI = 26;
    public static final int TYPE_EVENTSGUESTBOOK = 27;
    public static final int TYPE_SPECIALHOKEJS = 28;
    public static final int TYPE_SPECIALLMT = 29;
    public static final int TYPE_LIGO2012 = 30;
    public static final int TYPE_SPECIAL_POLS = 31;
    public static final int TYPE_SPECIAL_POLSPICTURE = 32;
    public static final int TYPE_SPECIAL_POLSDIARIES = 33;
    public static final int TYPE_BIZMAGAZINE = 34;
    public static final int TYPE_SPECIAL_TAVA = 35;
    public static final int TYPE_SPECIAL_SAIME = 36;
    public static final int TYPE_BIZMARKET = 37;
    public static final int TYPE_GUESTBOOK = 38;
    public static final int TYPE_GALLERY = 40;
    public static final int TYPE_SPECIAL_MAGAZINELOGINS = 41;
    public static final int TYPE_SPECIAL_MESEIROPA = 42;
    public static final int TYPE_SPECIAL_STATOILDZIESMUSVETKI = 43;
    public static final int TYPE_KINO = 44;
    public static final int TYPE_SPECIAL_DATUAIZSARDZIBA = 45;
    public static final int TYPE_SPECIAL_SKOLASNEWS = 46;
    public static final int TYPE_SPECIAL_SKOLASGALLERY = 47;
    public static final int TYPE_SPECIAL_SKOLASCHALLANGES = 48;
    public static final int TYPE_SPECIAL_SKOLASFORUM = 49;
    public static final int TYPE_SPECIAL_LIDO = 50;
    public static final int TYPE_BCARD = 51;
    public static final int TYPE_ALBUM = 52;
    public static final int TYPE_SPECIAL_RATE = 53;
    public static final int TYPE_SPECIAL_FESTIVAL = 54;
    public static final int TYPE_SPECIAL_JAUNGADS2016 = 56;
    public static final int TYPE_SPECIAL_HOKEJS2016 = 57;
    public static final int TYPE_FORUMAUTO = 58;
    public static final int TYPE_SPECIAL_ADVENTE = 59;
    public static final int TYPE_SPECIAL_JAUNGADS2017 = 60;
    public static final int TYPE_GROUPSAUTO = 61;
    public static final int TYPE_SPECIAL_SKAISTAKIEMIRKLI = 62;
    public static final int TYPE_ZINAS = 63;
    public static final int TYPE_LAIKAZINAS = 64;
    public static final int TYPE_GRIBUZINAT = 65;

    /**
     * The order of entries is irrelevant; only listed constants pass lint, and SOURCE retention
     * means no check happens at run time.
     */
    @IntDef({TYPE_SAY,
            TYPE_RATE,
            TYPE_POSTS,
            TYPE_API,
            TYPE_SPECIAL,
            TYPE_BIZ,
            TYPE_MUSICGUESTBOOK,
            TYPE_FORUMDEV,
            TYPE_SKINS,
            TYPE_BIZPOLLS,
            TYPE_BIZGUESTBOOK,
            TYPE_SATIKSIMIESSTASTI,
            TYPE_EVENTSGUESTBOOK,
            TYPE_SPECIALHOKEJS,
            TYPE_SPECIALLMT,
            TYPE_LIGO2012,
            TYPE_SPECIAL_POLS,
            TYPE_SPECIAL_POLSPICTURE,
            TYPE_SPECIAL_POLSDIARIES,
            TYPE_BIZMAGAZINE,
            TYPE_SPECIAL_TAVA,
            TYPE_SPECIAL_SAIME,
            TYPE_BIZMARKET,
            TYPE_GUESTBOOK,
            TYPE_GALLERY,
            TYPE_SPECIAL_MAGAZINELOGINS,
            TYPE_SPECIAL_MESEIROPA,
            TYPE_SPECIAL_STATOILDZIESMUSVETKI,
            TYPE_KINO,
            TYPE_SPECIAL_SKOLASNEWS,
            TYPE_SPECIAL_SKOLASGALLERY,
            TYPE_SPECIAL_DATUAIZSARDZIBA,
            TYPE_SPECIAL_SKOLASCHALLANGES,
            TYPE_SPECIAL_SKOLASFORUM,
            TYPE_SPECIAL_LIDO,
            TYPE_BCARD,
            TYPE_ALBUM,
            TYPE_SPECIAL_RATE,
            TYPE_SPECIAL_FESTIVAL,
            TYPE_SPECIAL_JAUNGADS2016,
            TYPE_SPECIAL_HOKEJS2016,
            TYPE_FORUMAUTO,
            TYPE_SPECIAL_ADVENTE,
            TYPE_SPECIAL_JAUNGADS2017,
            TYPE_GROUPSAUTO,
            TYPE_SPECIAL_SKAISTAKIEMIRKLI,
            TYPE_ZINAS,
            TYPE_LAIKAZINAS,
            TYPE_GRIBUZINAT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }


    /**
     * Restricts order to "ASC" or "DESC" at compile time; like Type, it is discarded after
     * compiling, so a different string would still be sent.
     */
    @StringDef({ORDER_ASC, ORDER_DESC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Order {
    }

    /**
     * Runs after the base constructor, so these values replace whatever the base assigned; toJSON
     * sends _T as "_t".
     */
    public Get() {
        _T = 34;
        _CL = "Comments__Get";
    }

    /**
     * Comment ID.
     */
    @Nullable
    public Integer comId;
    /**
     * The commentable item ID.
     */
    public Long id;
    /**
     * Sort order, available values {@link #ORDER_ASC} or {@link #ORDER_DESC}.
     */
    @Nullable
    @Order
    public String order;
    /**
     * Page.
     */
    @Nullable
    public Integer pg;
    /**
     * The commentable item type, see {@link Type}.
     */
    @Type
    public Integer type;

    /**
     * Parses the reply into a GetRe and stores it in the inherited re field, replacing any earlier
     * result.
     */
    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new GetRe(jsonResponse);
    }

    /**
     * The listener type GetRe matches what _re stores in re.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // For example, with id 1001, type 40, pg 2 and comId and order null, the keys added here
        // are "_t":34, "id":1001, "pg":2 and "type":40, with no "comId" or "order".
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("comId", this.comId);
        json.put("id", this.id);
        // A null order removes the key rather than sending null, so the server sees no order at
        // all in that case.
        json.put("order", this.order);
        json.put("pg", this.pg);
        json.put("type", this.type);
        return json;
    }
}

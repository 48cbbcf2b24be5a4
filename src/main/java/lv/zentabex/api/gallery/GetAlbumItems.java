package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.AlbumItems;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets album items. If you want to get items of current user, please consider using the say sessions, like the one 
 * you are using now. There you can get information about current user, items in albums and more.
 *
 * Permission required: <b>{@link lv.zentabex.api.base.Constants#tPerm_MEDIA_PRIVATE_ACCESS MEDIA_PRIVATE_ACCESS}</b> if aid album has private access mode set (if aid album owner is not same as currently logged in user)
 */
public class GetAlbumItems extends ApiMethod<AlbumItems> {

    /**
     * Type 257; the reply is parsed into AlbumItems.
     */
    public GetAlbumItems() {
        this._T = 257;
        this._CL = "Gallery__GetAlbumItems";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new AlbumItems(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AlbumItems> listener) {
        successListener = listener;
    }

    /**
     * Integer (&gt;= 0): Album ID. Alternatively, you may use pid parameter in pid parameter aid will get populated automatically
     */
    @Nullable
    public Integer aid;

    /**
     * Integer (0 &lt; Integer &lt;= 100): Maximum allowed amount of items to return in one request.
     */
    public Integer count;

    /**
     * Integer (25 &lt; Integer): Media item id. You may use pid from this parameter or aid parameter
     */
    public Integer pg;

    /**
     * Integer (&gt;= 0): Media item ID. If this argument is not present, then the result set will start from first page of media items.
     */
    @Nullable
    public Integer pid;

    /**
     * Integer (0 &lt;= Integer &lt;= 2): <table><tbody>
     * <tr><td>Value</td><td>Constant</td><td>Description</td></tr>
     * <tr><td>0</td><td>IMAGE</td><td>Return images</td></tr>
     * <tr><td>1</td><td>VIDEO</td><td>Return videos. Requires valid aid. If you don't have any valid aid, then you may get it from Messenger as tmpAid parameter or from say page (if you have current say session), check if you are member of any album.</td></tr>
     * <tr><td>2</td><td>IMAGEandVIDEO</td><td>Return both.</td></tr>
     * </tbody></table>
     * <i>Note:</i> Not recommended to use VIDEO. Use IMAGEandVIDEO instead.
     */
    @Nullable
    public Integer type;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // aid and pid are alternatives, and whichever is null is left out. Per its doc, a missing
        // pid means the first page.
        json.put("aid", aid);
        // count must be 1 to 100 per its doc. Nothing here clamps it, and a null count is omitted.
        json.put("count", count);
        json.put("pg", pg);
        json.put("pid", pid);
        // type is omitted when null. The value 2 asks for images and videos together, which the
        // doc recommends over 1.
        json.put("type", type);

        return json;
    }
}

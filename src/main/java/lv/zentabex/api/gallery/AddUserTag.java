package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add face tag to image
 */
public class AddUserTag extends ApiMethod<Status> {

    /**
     * Type 3151; creates or updates a face tag, and the reply is parsed into a Status.
     */
    public AddUserTag() {
        this._T = 3151;
        this._CL = "Gallery__AddUserTag";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    /**
     * Integer (&gt;= 0): Positive value to create new tag. Positive or null to update.
     */
    @Nullable
    public Integer faceId;

    /**
     * Integer (0 &lt;= Integer &lt;= 2147483647): Must be null (or 0) if faceId is given to create new tag. To change tag set user id. User can't be updated now, so this parameter should be left unused.
     */
    public Integer fid;

    /**
     * Integer (1 &lt; Integer): Image height
     */
    public Integer hp;

    /**
     * Integer (&gt;= 0): Media item id
     */
    public Integer pid;

    /**
     * Integer (1 &lt; Integer): Image width
     */
    public Integer wp;

    /**
     * Integer (0 &lt;= Integer &lt; Integer): Left X value of face rectangle
     */
    public Integer xp;

    /**
     * Integer (0 &lt;= Integer &lt; Integer): Top y value of face rectangle
     */
    public Integer yp;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // Every null field is omitted. Per their docs, a new tag needs faceId with fid null or 0,
        // and fid is not meant for updates.
        json.put("faceId", faceId);
        json.put("fid", fid);
        json.put("hp", hp);
        json.put("pid", pid);
        json.put("wp", wp);
        json.put("xp", xp);
        json.put("yp", yp);

        return json;
    }
}

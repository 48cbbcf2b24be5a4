/*
 * Sends the fields of a new comment as one JSON request tagged with type code 63 and parses the
 * reply into an AddRe. A caller fills the public fields and may register a success listener.
 * toJSON then copies each field under a key of the same name on top of the base payload. The reply
 * ends up in the inherited re field.
 */
package lv.zentabex.api.comments;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.AddRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Add extends ApiMethod<AddRe> {
    public Add() {
        _T = 63;
        _CL = "Comments__Add";
    }

    @Nullable
    public Integer cid;
    @Nullable
    public Integer fid;
    @Nullable
    public Boolean gif;
    @Nullable
    public String giphy;
    public Long id;
    @Nullable
    public Boolean isHTML;
    @Nullable
    public Integer sound;
    @Nullable
    public String stats;
    public String text;
    @Nullable
    public Integer tmpId;
    public Integer type;
    @Nullable
    public Boolean video;
    @Nullable
    public Integer videoHeight;
    @Nullable
    public Integer videoWidth;

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // Replaces any earlier result in the inherited re field, so a reused instance keeps only
        // the latest reply.
        re = new AddRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<AddRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // JSONObject.put with a null value removes the key, so any field left unset is absent from
        // the payload rather than sent as null.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", this.cid);
        json.put("fid", this.fid);
        json.put("gif", this.gif);
        json.put("giphy", this.giphy);
        json.put("id", this.id);
        json.put("isHTML", this.isHTML);
        json.put("sound", this.sound);
        json.put("stats", this.stats);
        json.put("text", this.text);
        json.put("tmpId", this.tmpId);
        json.put("type", this.type);
        json.put("video", this.video);
        json.put("videoHeight", this.videoHeight);
        json.put("videoWidth", this.videoWidth);
        return json;
    }
}

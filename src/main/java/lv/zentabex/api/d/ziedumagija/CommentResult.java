/*
 * Builds a request carrying a comment, a weight and a record id, and turns the reply into a Status
 * stored in re.
 */
package lv.zentabex.api.d.ziedumagija;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
public class CommentResult extends ApiMethod<Status>
{

    /**
     * comment and weight may stay null, and toJSON then leaves them out, since org.json drops keys
     * put with null.
     */
    @Nullable public String comment;
    @Nullable public Integer weight;
    public Integer recId;

    {
        this._T = 1903;
        this._CL = "D\\Ziedumagija__CommentResult";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // Each reply replaces any earlier result with a new Status parsed from it.
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener)
    {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("comment", this.comment);
        json.put("recId", this.recId);
        json.put("weight", this.weight);
        return json;
    }
}

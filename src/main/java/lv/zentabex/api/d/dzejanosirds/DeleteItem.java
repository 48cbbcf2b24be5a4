/*
 * Request that deletes the item with the given id; it writes "_t" and id on top of the superclass
 * fields and parses the reply into a Status.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteItem extends ApiMethod<Status> {
    public Integer id;

    public DeleteItem() {
        // Set per instance in the constructor, so each object carries this operation's code and
        // label before toJSON reads _T.
        _T = 2346;
        _CL = "D\\Dzejanosirds__DeleteItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        this.re = new Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("id", this.id);
        return o;
    }
}

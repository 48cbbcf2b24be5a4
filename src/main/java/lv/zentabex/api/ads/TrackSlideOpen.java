/*
 * Records the opening of a slide identified by id, sending id with type code 813 and reading the
 * reply into a Status.
 */
package lv.zentabex.api.ads;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackSlideOpen extends ApiMethod<Status> {

  public Integer id;

  public TrackSlideOpen() {
    super();
    _T = 813;
    _CL = "Ads__TrackSlideOpen";
  }

  @Override
  public void _re(JSONObject jsonObj) throws Exception {
    re = new Status(jsonObj);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // With id unset, put removes the key, so only "_t" and whatever super.toJSON() produced
    // remain.
    json.put("id", id);

    return json;
  }

}

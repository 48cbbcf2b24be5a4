/*
 * Requests data for the user in uid, with an optional comic ID in cid, and parses the reply into a
 * GetUserRe holding a GetFacesRe and a User.
 */
package lv.zentabex.api.d.komixeris;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.komixeris.struct.GetUserRe;

import org.json.JSONException;
import org.json.JSONObject;

// type#3731
public class GetUser extends ApiMethod<GetUserRe> {


  public GetUser() {
_T = 3731;
_CL = "D\\Komixeris__GetUser";
  }



  @Override
  public void _re(JSONObject in) throws Exception {
re = new GetUserRe(in);
  }

  /**
   * Assign listener.
   * @param listener lambda function
   */
  @Override
  public void setOnSuccessListener(OnSuccessListener<GetUserRe> listener) {
successListener = listener;
  }


  // fields
  /**
   * Comic ID, optional
   */
  @Nullable
  public Integer cid;

  /**
   * User ID
   */
  public Integer uid;

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // When cid is null, org.json removes the key, so the optional comic ID is absent from the
    // request rather than sent as null.
    o.put("cid", this.cid);
    o.put("uid", this.uid);
    return o;
  }

}

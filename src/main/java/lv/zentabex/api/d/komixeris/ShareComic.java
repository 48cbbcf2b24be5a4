package lv.zentabex.api.d.komixeris;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

// type#3738
public class ShareComic extends ApiMethod<Status> {


  public ShareComic() {
_T = 3738;
_CL = "D\\Komixeris__ShareComic";
  }



  @Override
  public void _re(JSONObject in) throws Exception {
re = new Status(in);
  }

  /**
   * Assign listener.
   * @param listener lambda function
   */
  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> listener) {
successListener = listener;
  }


  // fields

  /**
   * Comic ID
   */
  public Integer cid;

  /**
   * Whether faces are tagged in the shared comic
   */
  public Boolean tagFaces;

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    o.put("cid", this.cid);
    // tagFaces is a boxed Boolean. If it is null the key is dropped, so the request carries no
    // tagFaces at all rather than false.
    o.put("tagFaces", this.tagFaces);
    return o;
  }

}

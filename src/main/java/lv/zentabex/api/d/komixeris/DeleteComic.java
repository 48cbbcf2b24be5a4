/*
 * Requests deletion of the comic whose ID is in cid; toJSON serializes the request, and _re turns
 * the reply into a Status held in re.
 */
package lv.zentabex.api.d.komixeris;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

// type#3740
public class DeleteComic extends ApiMethod<Status> {


  public DeleteComic() {
_T = 3740;
_CL = "D\\Komixeris__DeleteComic";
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

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // org.json drops a key that is put with a null value, so an unset cid leaves "cid" out of the
    // request.
    o.put("cid", this.cid);
    return o;
  }

}

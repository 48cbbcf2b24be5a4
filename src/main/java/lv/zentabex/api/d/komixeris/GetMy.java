/*
 * Requests the page of comics chosen by pg; the reply becomes a GetMyRe with ComicItem entries and
 * the pg and pgs page numbers.
 */
package lv.zentabex.api.d.komixeris;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.komixeris.struct.GetMyRe;

import org.json.JSONException;
import org.json.JSONObject;

// type#3737
public class GetMy extends ApiMethod<GetMyRe> {


  public GetMy() {
_T = 3737;
_CL = "D\\Komixeris__GetMy";
  }



  @Override
  public void _re(JSONObject in) throws Exception {
// optInt reads a missing pg or pgs in the reply as 0, and a missing or null items array leaves the
// list empty.
re = new GetMyRe(in);
  }

  /**
   * Assign listener.
   * @param listener lambda function
   */
  @Override
  public void setOnSuccessListener(OnSuccessListener<GetMyRe> listener) {
successListener = listener;
  }


  // fields

  /**
   * Page number
   */
  public Integer pg;

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    o.put("pg", this.pg);
    return o;
  }

}

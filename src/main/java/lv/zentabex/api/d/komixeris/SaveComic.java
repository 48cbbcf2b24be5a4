/*
 * Sends cid, the face ID list and tmpId to save a comic; the reply becomes a SaveComicRe carrying
 * ok, error and the saved ComicItem.
 */
package lv.zentabex.api.d.komixeris;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.komixeris.struct.SaveComicRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// type#3735
public class SaveComic extends ApiMethod<SaveComicRe> {


  public SaveComic() {
_T = 3735;
_CL = "D\\Komixeris__SaveComic";
  }



  @Override
  public void _re(JSONObject in) throws Exception {
re = new SaveComicRe(in);
  }

  /**
   * Assign listener.
   * @param listener lambda function
   */
  @Override
  public void setOnSuccessListener(OnSuccessListener<SaveComicRe> listener) {
successListener = listener;
  }


  // fields

  /**
   * Comic ID
   */
  public Integer cid;

  /**
   * Current faces on the comic
   */
  public List<Integer> faces = new ArrayList<>();


  public Integer tmpId;

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    o.put("cid", this.cid);
    // Face IDs are copied in list order into a new JSONArray; the list starts empty, so an
    // untouched request sends "faces" as an empty array.
    JSONArray faces = new JSONArray();
    for (Integer item : this.faces) {
      faces.put(item);
    }
    o.put("faces", faces);
    // A null tmpId is left out of the request, because org.json removes null values.
    o.put("tmpId", this.tmpId);
    return o;
  }

}

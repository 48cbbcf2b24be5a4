/*
 * Requests adverts by an id list, an item list and an optional preview id. toJSON writes the lists
 * as JSON arrays, and _re turns the reply into a GetRe.
 */
package lv.zentabex.api.ads;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.ads.struct.GetItem;
import lv.zentabex.api.ads.struct.GetRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<GetRe> {

  public @Nullable List<Integer> ids = new ArrayList<>();

  public @Nullable List<GetItem> items = new ArrayList<>();

  public @Nullable Integer previewId;

  public Get() {
    super();
    _T = 2691;
    _CL = "Ads__Get";
  }

  @Override
  public void _re(JSONObject jsonObj) throws Exception {
    re = new GetRe(jsonObj);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    JSONArray tmpArray;

    // A fresh array is made for each list, and a null list still yields an empty array, so "ids"
    // and "items" are always present; for example, ids [3, 5] gives "ids":[3,5].
    tmpArray = new JSONArray();
    if (ids != null) for (Integer tmp : ids) {
      tmpArray.put(tmp);
    }
    json.put("ids", tmpArray);

    tmpArray = new JSONArray();
    if (items != null) for (GetItem tmp : items) {
      // Each GetItem contributes its own toJSON object.
      tmpArray.put(tmp.toJSON());
    }
    json.put("items", tmpArray);

    // A null previewId drops the key.
    json.put("previewId", previewId);

    return json;
  }

}

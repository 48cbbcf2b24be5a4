/*
 * Fetches one item by its pid and parses the reply into an Item. toJSON writes the type code and
 * pid onto the base object, and _re builds the Item from the response JSON.
 */
package lv.zentabex.api.say.highlight;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<Item> {
  public GetItem() {
    super();
    _T = 1606;
    _CL = "Say\\Highlight__GetItem";
  }

  /**
   * A null value drops "pid" from the request body.
   */
  public Long pid;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new Item(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Item> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("pid", pid);
    return json;
  }
}

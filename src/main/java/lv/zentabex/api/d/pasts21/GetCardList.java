/*
 * Requests one page of cards, chosen by pg, and parses the reply into a CardList whose items and
 * pgs fields describe that page.
 */
package lv.zentabex.api.d.pasts21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts21.struct.CardList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<CardList> {

  public Integer pg;

  {
    this._T = 5655;
    this._CL = "D\\Pasts21__GetCardList";
  }

  @Override
  public void _re(JSONObject is) throws Exception {
    re = new CardList(is);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<CardList> onSuccessListener) {
    successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // If pg is left null, org.json drops the key, so the request omits "pg" entirely instead of
    // sending 0.
    json.put("pg", this.pg);
    return json;
  }

}

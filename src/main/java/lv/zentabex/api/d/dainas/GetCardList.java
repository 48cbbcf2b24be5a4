/*
 * Requests one page of the card list under type code 3900 and parses the reply into GetCardListRe.
 * Callers set pg before toJSON builds the request. The listener is typed on the same struct that
 * _re produces.
 */
package lv.zentabex.api.d.dainas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dainas.struct.GetCardListRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card list
 *  
 */
public class GetCardList extends ApiMethod<GetCardListRe> {
  
  /* Page */
  public Integer pg;
  
  public GetCardList() {
    _T = 3900;
    _CL = "D\\Dainas__GetCardList";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // GetCardListRe throws if the reply has a "_t" other than 3901. A reply with no "_t" passes.
    // Each array element becomes a CardItem checked against 3897.
    re = new GetCardListRe(r);
  }


  @Override
  public void setOnSuccessListener(OnSuccessListener<GetCardListRe> successListener) {
    this.successListener = successListener;
  }
  
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // A null pg drops the "pg" key from the request, because org.json removes entries put with
    // null.
    o.put("pg", pg);
    return o;
  }
  
}

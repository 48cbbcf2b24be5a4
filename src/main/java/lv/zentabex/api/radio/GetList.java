/*
 * Builds a paged list request from a count, a page number and an optional filter string, and
 * parses the reply into a GetListRe.
 */
package lv.zentabex.api.radio;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.radio.struct.GetListRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetList extends ApiMethod<GetListRe> { 
  
	public Integer count;
	public Integer pg;
	@Nullable
	public String type;
  public static final String TYPE_ALL = "all";
public static final String TYPE_LISTENERS = "listeners";
public static final String TYPE_LIKED = "liked";
@StringDef({TYPE_ALL,TYPE_LISTENERS,TYPE_LIKED,})
@Retention(RetentionPolicy.SOURCE)
public @interface Type {}

  public GetList() {
    _T = 5361;
    _CL = "Radio__GetList";
  }
  
  @Override
  public void _re(JSONObject data) throws Exception {
  re = new GetListRe(data);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<GetListRe> listener) {
    this.successListener = listener;
  }
  

  @Override
  public JSONObject toJSON() throws JSONException {
	JSONObject requestJson = super.toJSON();
    requestJson.put("_t", _T);
	// An unset count, pg or type is left out, because put removes a key whose value is null.
	requestJson.put("count", count);
	requestJson.put("pg", pg);
	requestJson.put("type", type);
    return  requestJson;
  }
}

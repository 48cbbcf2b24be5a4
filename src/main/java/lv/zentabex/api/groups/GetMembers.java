/*
 * Builds a paged member-list request for group gid, optionally narrowed by search, type and uid,
 * and _re parses the reply into a GetMembersRe kept in re. The TYPE_ constants give the values
 * meant for type, and the Type annotation lets lint check them. Null fields are dropped from the
 * JSON by put.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetMembersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMembers extends ApiMethod<GetMembersRe> {

  public Integer gid;
  public Integer pg;
  @Nullable
  public String search;
  @Nullable
  public String type;
  @Nullable
  public Integer uid;

  {
    _T = 1472;
    _CL = "Groups__GetMembers";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GetMembersRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetMembersRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    json.put("pg", pg);
    json.put("search", search);
    json.put("type", type);
    json.put("uid", uid);
    return json;
  }


  /**
   * With SOURCE retention the check happens only in lint and the annotation is gone at runtime, so
   * any string can still be assigned.
   */
  @StringDef({TYPE_ALL, TYPE_ADMINS, TYPE_FRIENDS,
      TYPE_UNCONFIRMED, TYPE_INVITED, TYPE_OWNERS, TYPE_JUSTDELETED, TYPE_BLOCKED})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {}

  /**
   * Each constant is the literal sent as "type"; for example TYPE_ADMINS puts "type":"A" in the
   * request.
   */
  public static final String
      TYPE_ALL = "all",
      TYPE_ADMINS = "A",
      TYPE_FRIENDS = "F",
      TYPE_UNCONFIRMED = "N",
      TYPE_INVITED = "I",
      TYPE_OWNERS = "O",
      TYPE_JUSTDELETED = "D",
      TYPE_BLOCKED = "B";
}

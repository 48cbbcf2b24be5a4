/*
 * Requests one group by gid; _re parses the reply into a UserGroups object from the users package
 * and stores it in re.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.UserGroups;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGroup extends ApiMethod<UserGroups> {

  public Integer gid;

  {
    // _T is the number toJSON writes as "_t"; changing it changes the "_t" value that every
    // request of this class sends.
    _T = 1449;
    _CL = "Groups__GetGroup";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new UserGroups(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<UserGroups> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    return json;
  }
}

/*
 * Combines a list of users, a numeric ticktno and a single winner user. init fills randUsers
 * through User.cast for each array element, reads ticktno with optInt (0 when absent) and converts
 * "winner" only when present and not null; toJSON writes the list as an array, then the number and
 * the winner's JSON.
 */
package lv.zentabex.api.d.rio2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2292
 * Type structure for "Rio2016\IzlozeRe" type;
 **/
public class IzlozeRe extends ApiStruct {
  public List<User> randUsers;
  public Integer ticktno;
  public User winner;

  public IzlozeRe() {
    randUsers = new ArrayList<User>();
    _T = 2292;
    _CL = "D\\Rio2016__IzlozeRe";
  }


  public boolean noCheck = false;
  public IzlozeRe(JSONObject json, boolean noCheck) throws Exception{
    _T = 2292;
    _CL = "D\\Rio2016__IzlozeRe";
    randUsers = new ArrayList<User>();
    this.noCheck = noCheck;
    init(json);
  }

  public IzlozeRe(JSONObject json) throws Exception{
    _T = 2292;
    _CL = "D\\Rio2016__IzlozeRe";
    randUsers = new ArrayList<User>();
    init(json);
  }

  public static IzlozeRe cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2292) return null;
    return new IzlozeRe(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    // Each init call appends to randUsers, so reusing one instance accumulates entries.
    if(json.has("randUsers") && !json.isNull("randUsers")){
      JSONArray array = json.optJSONArray("randUsers");
      for(int i=0; i<array.length(); i++){
        randUsers.add(User.cast(array.optJSONObject(i)));
      }
    }

    ticktno = json.optInt("ticktno");

    // With the key missing or null, winner keeps its earlier value, which is null on a fresh
    // instance.
    if(json.has("winner") && !json.isNull("winner"))
      winner = User.cast(json.optJSONObject("winner"));

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    JSONArray array = new JSONArray();
    for(User item : randUsers){
      array.put(item.toJSON());
    }
    json.put("randUsers", array);

    json.put("ticktno", ticktno);

    // A null winner puts null, which org.json treats as removing the key, so the output has no
    // "winner" field at all rather than a JSON null.
    json.put("winner", winner == null ? winner : winner.toJSON());

    return json;
  }



}

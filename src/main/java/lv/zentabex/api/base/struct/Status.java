/*
 * Carries a generic ok and error result with type code 217, read from a JSONObject and written
 * back to one; cast builds an instance only for that _t.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Status extends ApiStruct {
public Status() {
_T = 217;
_CL = "Base__Status";
}
public Status(JSONObject json, boolean noCheck) throws Exception {
_T = 217;
_CL = "Base__Status";
this.noCheck = noCheck;
init(json);
}
public Status(JSONObject json) throws Exception {
_T = 217;
_CL = "Base__Status";
init(json);
}
public static Status cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 217:
return new Status(json);
default: return null;
}
}
}
return null;
}
public void init(JSONObject json) throws Exception {
if(json==null){
return;
}
if(!noCheck && json.has("_t") && json.optInt("_t")!=_T){ 
throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
}
// error is left untouched when the key is missing, so it stays null on a fresh instance.
if(json.has("error") && !json.isNull("error")){
error = json.optString("error", null);
}
// Unlike ok, errorNr has no null check: a missing or JSON-null errorNr reads as 0.
errorNr = json.optInt("errorNr");
ok = json.isNull("ok") ? null : json.optBoolean("ok");
}
public JSONObject toJSON() throws JSONException {
JSONObject json = super.toJSON();
json.put("_t", _T);
json.put("error", error);
json.put("errorNr", errorNr);
// A null ok drops the key from the output.
json.put("ok", ok);
return json;
}
public boolean noCheck = false;
public String error ;
public Integer errorNr ;
public Boolean ok ;
}

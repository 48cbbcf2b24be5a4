/*
 * Maps a permissions record between org.json objects and typed fields, tagged with type code 298.
 * Each constructor creates the gr set and the groups map before init copies keys into them. cast
 * builds an instance only when the input carries that _t code. toJSON writes gr as an object keyed
 * by each value and groups as an object keyed by the integer key as text. Missing or JSON-null
 * scalars become Java null, and JSONObject.put with a null value drops the key, so those fields
 * are left out of the output.
 */
package lv.zentabex.api.base.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Permissions extends ApiStruct {
public static final int VISIBILITY_NONE = 0 ;
public static final int VISIBILITY_EVERYONE = 1 ;
public static final int VISIBILITY_FRIENDS = 2 ;
public static final int VISIBILITY_GROUPS = 3 ;
public static final int VISIBILITY_REGISTERED = 4 ;
public static final int VISIBILITY_FRFR = 5 ;
@IntDef(value = {
  VISIBILITY_NONE  
, VISIBILITY_EVERYONE  
, VISIBILITY_FRIENDS  
, VISIBILITY_GROUPS  
, VISIBILITY_REGISTERED  
, VISIBILITY_FRFR  
})
@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {}
public @Nullable Boolean everyone ;
public @Nullable Boolean friends ;
public @Nullable Boolean none ;
public @Nullable Boolean registered ;
public @Nullable Integer value ;
public @Nullable Integer visibility ;

/**
 * gr and groups must exist before init runs, because init adds into them rather than assigning
 * them, and a null collection there would throw.
 */
public Permissions() {
_T = 298;
_CL = "Base__Permissions";
if(gr==null){
gr = new HashSet<Integer>();
}
if(groups==null){
groups = new HashMap<Integer, Boolean>();
}
}
public Permissions(JSONObject json, boolean noCheck) throws Exception {
_T = 298;
_CL = "Base__Permissions";
this.noCheck = noCheck;
if(gr==null){
gr = new HashSet<Integer>();
}
if(groups==null){
groups = new HashMap<Integer, Boolean>();
}
init(json);
}
public Permissions(JSONObject json) throws Exception {
_T = 298;
_CL = "Base__Permissions";
if(gr==null){
gr = new HashSet<Integer>();
}
if(groups==null){
groups = new HashMap<Integer, Boolean>();
}
init(json);
}
/**
 * Returns null for null input, for a missing _t, or for any _t other than 298; only a match goes
 * through the full constructor.
 */
public static Permissions cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 298:
return new Permissions(json);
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
// A missing _t is accepted; a different one throws unless noCheck was set by the two-argument
// constructor.
if(!noCheck && json.has("_t") && json.optInt("_t")!=_T){ 
throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
}
// isNull is true for both an absent key and JSON null, so either case leaves the field null.
everyone = json.isNull("everyone") ? null : json.optBoolean("everyone");
friends = json.isNull("friends") ? null : json.optBoolean("friends");
if(json.has("gr") && !json.isNull("gr")){
Object rawArrayJson = json.get("gr");
if (rawArrayJson instanceof JSONObject) {
JSONObject arrayJson = (JSONObject) rawArrayJson;
Iterator<String> it = arrayJson.keys(); 
while (it.hasNext()) { 
String key = it.next();
// In the object form the keys are ignored and only the values are added, so {"a":3,"b":3} yields
// the single element 3; init adds to existing contents rather than clearing them.
gr.add(arrayJson.isNull(key) ? null : arrayJson.optInt(key));
} 
} else if (rawArrayJson instanceof JSONArray) {
JSONArray arrayJson = (JSONArray)rawArrayJson;
for(int i = 0; i < arrayJson.length(); i++){
gr.add(arrayJson.isNull(i) ? null : arrayJson.optInt(i));
}
}
}
if(json.has("groups") && !json.isNull("groups")){
Object rawArrayJson = json.opt("groups");
if (rawArrayJson instanceof JSONObject) {
JSONObject arrayJson = (JSONObject) rawArrayJson;
Iterator<String> it = arrayJson.keys(); 
while (it.hasNext()) { 
String key = it.next();
// Object keys must be decimal integers; a key such as "x" makes Integer.parseInt throw
// NumberFormatException out of init.
groups.put(Integer.parseInt(key), arrayJson.isNull(key) ? null : arrayJson.optBoolean(key));

} 
} else if (rawArrayJson instanceof JSONArray) {
JSONArray arrayJson = (JSONArray)rawArrayJson;
for(int i = 0; i < arrayJson.length(); i++){
// In the array form each position becomes the key, so [true,false] gives {0=true, 1=false}.
groups.put(i, arrayJson.isNull(i) ? null : arrayJson.optBoolean(i));
}
}
}
none = json.isNull("none") ? null : json.optBoolean("none");
registered = json.isNull("registered") ? null : json.optBoolean("registered");
value = json.isNull("value") ? null : json.optInt("value");
visibility = json.isNull("visibility") ? null : json.optInt("visibility");
}
public JSONObject toJSON() throws JSONException {
JSONObject json = super.toJSON();
json.put("_t", _T);
json.put("everyone", everyone);
json.put("friends", friends);
// Each element is keyed by its own decimal text, so {3,5} becomes {"3":3,"5":5}; a null element is
// skipped.
JSONObject grArr = new JSONObject();
for(Integer item: this.gr){
if(item!=null) grArr.put(item.toString(), item);
}
json.put("gr", grArr);
JSONObject groupsArr = new JSONObject();
for(Map.Entry<Integer,Boolean> item: this.groups.entrySet()){
groupsArr.put(item.getKey().toString(), item.getValue());
}
json.put("groups", groupsArr);
json.put("none", none);
json.put("registered", registered);
json.put("value", value);
json.put("visibility", visibility);
return json;
}
public boolean noCheck = false;
public @Nullable Set<Integer> gr;
public @Nullable Map<Integer, Boolean> groups;
}

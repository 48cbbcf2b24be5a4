/*
 * Editor block, type code 2555, holding an ordered list of TEditorImagesBlockItem plus description
 * and position strings. The base init reads type first with its check turned off, then this
 * class's init checks for 2555 and appends one item per array element. toJSON writes the list back
 * as an array of item objects.
 */
package lv.zentabex.api.base.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TEditorImagesBlock extends TEditorBlock {
public TEditorImagesBlock() {
_T = 2555;
_CL = "Base__TEditorImagesBlock";
}
public TEditorImagesBlock(JSONObject json, boolean noCheck) throws Exception {
super.noCheck = true; super.init(json);
_T = 2555;
_CL = "Base__TEditorImagesBlock";
this.noCheck = noCheck;
init(json);
}
public TEditorImagesBlock(JSONObject json) throws Exception {
super.noCheck = true; super.init(json);
_T = 2555;
_CL = "Base__TEditorImagesBlock";
init(json);
}
public static TEditorImagesBlock cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 2555:
return new TEditorImagesBlock(json);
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
if(json.has("description") && !json.isNull("description")){
description = json.optString("description", null);
}
if(json.has("items") && !json.isNull("items")){
   JSONArray arrayJson = json.optJSONArray("items");
   for(int i = 0; i < arrayJson.length(); i++){
       // optJSONObject gives null for a non-object element, and an item built from null stays
       // empty, so [5] still adds one item with no fields set. Items are appended, so running init
       // again on the same instance adds them a second time.
       items.add(new TEditorImagesBlockItem(arrayJson.optJSONObject(i)));
   }
}
if(json.has("position") && !json.isNull("position")){
position = json.optString("position", null);
}
}
public JSONObject toJSON() throws JSONException {
JSONObject json = super.toJSON();
json.put("_t", _T);
json.put("description", description);
// items is always written as an array, which is empty when the list is empty.
JSONArray itemsArr = new JSONArray();
for(TEditorImagesBlockItem item: this.items){
itemsArr.put(item.toJSON());
}
json.put("items", itemsArr);
json.put("position", position);
return json;
}
public boolean noCheck = false;
public String description ;
public List<TEditorImagesBlockItem> items = new ArrayList<TEditorImagesBlockItem>();
public String position ;
}

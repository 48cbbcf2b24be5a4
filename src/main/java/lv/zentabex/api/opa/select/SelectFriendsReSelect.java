/*
 * Switches the single field friends on or off in the inherited _fields and returns this. The
 * constructor sets _T and _CL and registers friends in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class SelectFriendsReSelect extends ApiSelect{

public SelectFriendsReSelect friends(){
return friends(true);
}

public SelectFriendsReSelect friends(boolean value){
if (value){_fields.add("friends"); return this;}_fields.remove("friends");return this;
}

@Override
public SelectFriendsReSelect all(){
super.all();
return this;
}
@Override
public SelectFriendsReSelect all(boolean value){
super.all(value);
return this;
}

public SelectFriendsReSelect(){
_T = 601;
_CL = "Opa__SelectFriendsRe";

structFields.add("friends");
}
}

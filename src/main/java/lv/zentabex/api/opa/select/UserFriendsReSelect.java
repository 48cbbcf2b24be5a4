/*
 * Chooses whether friends and total are selected. The boolean methods add the name to the
 * inherited _fields on true and remove it on false, the no-argument methods pass true, and each
 * returns this. The constructor sets _T and _CL and lists both names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class UserFriendsReSelect extends ApiSelect{

public UserFriendsReSelect friends(){
return friends(true);
}
public UserFriendsReSelect total(){
return total(true);
}

public UserFriendsReSelect friends(boolean value){
if (value){_fields.add("friends"); return this;}_fields.remove("friends");return this;
}
public UserFriendsReSelect total(boolean value){
if (value){_fields.add("total"); return this;}_fields.remove("total");return this;
}

@Override
public UserFriendsReSelect all(){
super.all();
return this;
}
@Override
public UserFriendsReSelect all(boolean value){
super.all(value);
return this;
}

public UserFriendsReSelect(){
_T = 469;
_CL = "Opa__UserFriendsRe";

structFields.add("friends");
structFields.add("total");
}
}

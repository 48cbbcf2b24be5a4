/*
 * Chooses whether the fields friends and total are selected. Each no-argument method passes true
 * to its boolean form, which adds or removes the name in the inherited _fields and returns this.
 * The constructor sets _T and _CL and lists both names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class SearchFriendsReSelect extends ApiSelect{

public SearchFriendsReSelect friends(){
return friends(true);
}
public SearchFriendsReSelect total(){
return total(true);
}

public SearchFriendsReSelect friends(boolean value){
if (value){_fields.add("friends"); return this;}_fields.remove("friends");return this;
}
public SearchFriendsReSelect total(boolean value){
if (value){_fields.add("total"); return this;}_fields.remove("total");return this;
}

@Override
public SearchFriendsReSelect all(){
super.all();
return this;
}
@Override
public SearchFriendsReSelect all(boolean value){
super.all(value);
return this;
}

public SearchFriendsReSelect(){
_T = 790;
_CL = "Opa__SearchFriendsRe";

structFields.add("friends");
structFields.add("total");
}
}

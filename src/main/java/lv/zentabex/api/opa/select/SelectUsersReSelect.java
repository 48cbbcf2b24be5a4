/*
 * Holds whether the one field friends is selected: friends() adds it to the inherited _fields and
 * friends(false) removes it. The constructor sets _T and _CL and lists friends in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class SelectUsersReSelect extends ApiSelect{

public SelectUsersReSelect friends(){
return friends(true);
}

public SelectUsersReSelect friends(boolean value){
if (value){_fields.add("friends"); return this;}_fields.remove("friends");return this;
}

@Override
public SelectUsersReSelect all(){
super.all();
return this;
}
@Override
public SelectUsersReSelect all(boolean value){
super.all(value);
return this;
}

public SelectUsersReSelect(){
_T = 599;
_CL = "Opa__SelectUsersRe";

structFields.add("friends");
}
}

package brinoria.jobs.career.jobslibrary.Activity;

import java.util.ArrayList;

/**
 * A picker entry with its own sub-list, such as a district with its cities or an education group
 * with its courses.
 */
public class ArrayItem {
    private int id;
    private String item = "";
    private ArrayList<Item> list = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public ArrayList<Item> getList() {
        return list;
    }

    public void setList(ArrayList<Item> list) {
        this.list = list;
    }
}

package brinoria.jobs.career.jobslibrary.Activity;

/**
 * One choice of a picker list: a district or city, a course, or a customer-care row. count is the
 * extra text some rows show beside the item.
 */
public class Item {
    private int id;
    private String item = "";
    private String count = "";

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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}

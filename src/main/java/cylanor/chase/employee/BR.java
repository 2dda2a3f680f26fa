package cylanor.chase.employee;

/** Normally generated: the binding variable ids, as the binding classes use them. */
public class BR {
    public static final int _all = 0;
    public static final int allow = 2;
    public static final int preview = 3;
    public static final int handler = 4;
    public static final int history = 5;
    public static final int list = 6;
    public static final int login = 7;
    public static final int addEmp = 8;
    public static final int todayVM = 9;
    public static final int vmhistory = 10;
    public static final int vm = 11;
    public static final int listvm = 12;
    public static final int mapvm = 13;
    public static final int targetvm = 15;
    public static final int attendance = 14;
}

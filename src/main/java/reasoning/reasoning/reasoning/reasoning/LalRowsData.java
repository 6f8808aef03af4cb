/*
 * Holds one question for reading only: every field is set once through the constructor and read
 * back through getters. SqlLiteDbHelper.quizdata fills it column by column, so description
 * receives the answer column and explain the explanation column. MainListview shows title and
 * description as one list row.
 */
package reasoning.reasoning.reasoning.reasoning;

/**
 * One question row of the database: the question, options one to four, the answer and its
 * explanation.
 */
public class LalRowsData {
    private String title;
    private String one;
    private String two;
    private String three;
    private String four;
    private String description;
    private String explain;

    public LalRowsData(String title, String one, String two, String three, String four,
                       String description, String explain) {
        this.title = title;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.description = description;
        this.explain = explain;
    }

    public String getTitle() {
        return title;
    }

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getThree() {
        return three;
    }

    public String getFour() {
        return four;
    }

    public String getDescription() {
        return description;
    }

    public String getExplain() {
        return explain;
    }
}

/*
 * Spinner choices for the entry form; the first item is what the spinner shows and saves until the
 * user picks another.
 */
package rendaren.englishspeaking.submit_task;

public class Submit_task_string_arrays {

    public static String[] level_spinner = {
            "Practice Level",
            "Private Notes",
            "Home Work: Level- 1",
            "Home Work: Level- 2",
            "Home Work: Level- 3",
            "Home Work: Level- 4",
            "Home Work: Level- 5"
    };
}

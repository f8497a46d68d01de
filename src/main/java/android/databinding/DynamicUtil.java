package android.databinding;

// Unboxing helper the binding classes call (the part of the generated class they use).
public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : (boolean)boxed;
    }
}

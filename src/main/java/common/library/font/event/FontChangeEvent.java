package common.library.font.event;

/**
 * 字体改变事件
 */
public class FontChangeEvent {
}

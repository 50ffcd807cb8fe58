package app.view;

/** The renderer handed out by RendererFactory. */
public class Renderer {
}

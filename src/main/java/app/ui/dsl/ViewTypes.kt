package app.ui.dsl

// What the handlers of a view are given, and its children
class Event
class Action
class Change
class Item
class Gesture
class Child
